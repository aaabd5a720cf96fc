/*
 * Drives the READ screen under Robolectric against a table that each test writes to a temporary
 * folder, which the Spreadsheet reads through the airtable.dir property. Each test builds a fresh
 * activity, so the table is loaded again. The helpers of Start read back the shown texts, make the
 * taps and collect the spoken lines. The tests cover the cards built from the TEXT column, speech
 * that waits for the queued AfterSpeaking, closing by BACK or the back key, an empty screen when
 * the column or file is missing, and the module procedures that the screen exposes as fields.
 */
package io.zaldatec.msdappdeveloper.E2B_LEARNING;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class READTest {
   /**
    * The third row's TEXT is empty, so it gives no card, and the second row's text is quoted so
    * its comma stays: the screen shows One., Two, too. and Three. after BACK.
    */
   private static final String TABLE = "id,createdTime,TEXT\nr1,t1,One.\nr2,t2,\"Two, too.\"\nr3,t3,\nr4,t4,Three.\n";

   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   private READ start(String table) throws IOException {
      Files.writeString(folder.getRoot().toPath().resolve("READ.csv"), table);
      // The property is global to the JVM and outlives a test, so every table written here is
      // pointed to again. setup() runs create, start and resume, so the screen has defined itself
      // and read the table before this returns.
      System.setProperty("airtable.dir", folder.getRoot().getPath());
      return Robolectric.buildActivity(READ.class).setup().get();
   }

   @Test
   public void showsACardPerLineAndSpeaksTheTappedOneOnceAtATime() throws IOException {
      READ screen = start(TABLE);
      assertEquals(List.of("BACK", "One.", "Two, too.", "Three."), Start.texts(screen));
      Start.tap(screen, "Two, too.");
      // The second tap comes before the looper has run, so the AfterSpeaking that Speak posted is
      // still queued and the assertion expects no second line.
      Start.tap(screen, "Two, too.");
      assertEquals(List.of("en-US: Two, too."), Start.spoken());
      // Running the queued AfterSpeaking lets the screen speak again.
      shadowOf(Looper.getMainLooper()).idle();
      Start.tap(screen, "Three.");
      assertEquals(List.of("en-US: Two, too.", "en-US: Three."), Start.spoken());
   }

   @Test
   public void backAndTheBackKeyClose() throws IOException {
      READ screen = start(TABLE);
      Start.tap(screen, "BACK");
      assertTrue(screen.isFinishing());
      // A new screen is built because the first one is already finishing.
      screen = start(TABLE);
      Start.pressBack(screen);
      assertTrue(screen.isFinishing());
   }

   @Test
   public void aMissingColumnOrTableGivesNoCards() throws IOException {
      // The table has a LINE column but no TEXT, so GetColumn reports 404 with no values and only
      // BACK is shown.
      READ screen = start("id,createdTime,LINE\nr1,t1,One.\n");
      assertEquals(List.of("BACK"), Start.texts(screen));
      Start.tap(screen, "BACK");
      assertTrue(screen.isFinishing());
      Files.delete(folder.getRoot().toPath().resolve("READ.csv"));
      // start is not used here because it would write the file back. The property still names this
      // folder, so the read fails and again no cards are made.
      screen = Robolectric.buildActivity(READ.class).setup().get();
      assertEquals(List.of("BACK"), Start.texts(screen));
   }

   @Test
   public void formEnvironmentProceduresThroughTheirModuleMethods() throws Throwable {
      READ screen = start(TABLE);
      Symbol name = Symbol.valueOf("Extra");
      Symbol unbound = Symbol.valueOf("Unbound");
      // Names are Symbols, and Symbol.valueOf interns them, so the lookups below get the same
      // instance that was bound here.
      screen.add$Mnto$Mnform$Mnenvironment.apply2(name, "value");
      assertEquals("value", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
      assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
      // An unbound name looks up as FALSE rather than throwing, and the two-argument form returns
      // the given default instead.
      assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
      assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "default"));
      assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
      // A String in place of a Symbol is refused as argument 1; the prefix checked is the form
      // WrongType builds, the procedure name followed by the argument number.
      WrongType refused = assertThrows(WrongType.class,
            () -> screen.add$Mnto$Mnform$Mnenvironment.apply2("Extra", "value"));
      assertTrue(refused.getMessage(), refused.getMessage().startsWith("add-to-form-environment: argument 1 "));
   }

   @Test
   public void eventProceduresTakeWhatTheDispatcherHandsOn() throws Throwable {
      READ screen = start(TABLE);
      // DC1 is bound to the screen's card view, the same object the dispatcher would hand on as
      // the component.
      Object card = screen.lookup$Mnin$Mnform$Mnenvironment.apply1(Symbol.valueOf("DC1"));
      // Card 2 is the second non-blank TEXT, Two, too.; the row with an empty TEXT made no card,
      // so Three. is card 3. TRUE is what EventDispatcher counts as handled.
      assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(card, "DC1", "Click", new Object[] {2}));
      assertEquals(List.of("en-US: Two, too."), Start.spoken());
      // The generic and exception procedures return the empty Values; the TRUE passed in is the
      // notAlreadyHandled flag.
      assertEquals(Values.empty, screen.dispatchGenericEvent.apply4(card, "Click", Boolean.TRUE, new Object[] {2}));
      assertEquals(Values.empty, screen.process$Mnexception.apply1(new RuntimeException("lost")));
   }
}
