/*
 * Checks the WORD screen on a two-row table written before each test, whose WORD column feeds one
 * voice and whose sentence columns feed another. It confirms the layout order of the word and
 * sentence cards, and that each voice waits for its own AfterSpeaking but not for the other's. It
 * also covers closing by BACK and the back key, and shows that the screen's module procedures
 * check their arguments and take the dispatcher's calls.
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
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WORDTest {
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   @Before
   public void writeTable() throws IOException {
      // Row r2 leaves SENTENCE1 empty, which Spreadsheet skips, and quotes its SENTENCE2 so the
      // comma stays; that gives two word cards and three sentence cards.
      Files.writeString(folder.getRoot().toPath().resolve("WORD.csv"), "id,createdTime,WORD,SENTENCE1,SENTENCE2\n"
            + "r1,t1,apple,I eat an apple.,Apples are red.\nr2,t2,book,,\"Books, books.\"\n");
      // Done before each test because every test builds the screen itself, and the screen reads
      // the table when it is created.
      System.setProperty("airtable.dir", folder.getRoot().getPath());
   }

   @Test
   public void showsWordAndSentenceCardsAndEachVoiceSpeaksItsOwn() {
      WORD screen = Robolectric.buildActivity(WORD.class).setup().get();
      // After BACK come all the words, then the SENTENCE1 values, then the SENTENCE2 values, each
      // column in row order.
      assertEquals(List.of("BACK", "apple", "book", "I eat an apple.", "Apples are red.", "Books, books."),
            Start.texts(screen));
      Start.tap(screen, "book");
      Start.tap(screen, "Apples are red.");
      // book has started the word voice and Apples are red. the sentence voice, which the word
      // voice does not hold up. This second word tap comes before the looper runs, so the
      // assertion expects no speech for apple.
      Start.tap(screen, "apple");
      // Words are spoken in en-GB and sentences in en-US, each by its own TextToSpeech.
      assertEquals(List.of("en-GB: book", "en-US: Apples are red."), Start.spoken());
      // Runs both queued AfterSpeaking events, which frees the word voice.
      shadowOf(Looper.getMainLooper()).idle();
      Start.tap(screen, "apple");
      assertEquals(List.of("en-GB: book", "en-US: Apples are red.", "en-GB: apple"), Start.spoken());
   }

   @Test
   public void backAndTheBackKeyClose() {
      WORD screen = Robolectric.buildActivity(WORD.class).setup().get();
      Start.tap(screen, "BACK");
      assertTrue(screen.isFinishing());
      // A new screen is built because the first one is already finishing.
      screen = Robolectric.buildActivity(WORD.class).setup().get();
      Start.pressBack(screen);
      assertTrue(screen.isFinishing());
   }

   @Test
   public void isBoundInFormEnvironmentChecksItsArgument() throws Throwable {
      WORD screen = Robolectric.buildActivity(WORD.class).setup().get();
      assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(Symbol.valueOf("DC_WORD")));
      // The plain String is refused as argument 1, with the WrongType message that starts with the
      // procedure name.
      WrongType refused = assertThrows(WrongType.class, () -> screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1("DC_WORD"));
      assertTrue(refused.getMessage(), refused.getMessage().startsWith("is-bound-in-form-environment: argument 1 "));
   }

   @Test
   public void eventProceduresTakeWhatTheDispatcherHandsOn() throws Throwable {
      WORD screen = Robolectric.buildActivity(WORD.class).setup().get();
      Object card = screen.lookup$Mnin$Mnform$Mnenvironment.apply1(Symbol.valueOf("DC_WORD"));
      // Card 2 of the word card view is book, the second word; the call goes through the
      // procedure's apply4, as the dispatcher's call would.
      assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(card, "DC_WORD", "Click", new Object[] {2}));
      assertEquals(List.of("en-GB: book"), Start.spoken());
      // The generic and exception procedures return the empty Values.
      assertEquals(Values.empty, screen.dispatchGenericEvent.apply4(card, "Click", Boolean.TRUE, new Object[] {2}));
      assertEquals(Values.empty, screen.process$Mnexception.apply1(new RuntimeException("lost")));
   }
}
