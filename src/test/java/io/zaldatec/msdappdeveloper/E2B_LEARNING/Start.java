/*
 * Serves both as a command-line runner, driven by the screen and taps system properties, and as
 * the helpers that the screen tests share. Every helper works on the views under
 * android.R.id.content, found depth first, so it sees exactly what the Form stub and its
 * components laid out. Taps go through each view's click listener, and speech is read back from
 * Robolectric's log capture.
 */
package io.zaldatec.msdappdeveloper.E2B_LEARNING;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.DynamicCardView;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts one screen under Robolectric, its host here, on the tables in stubs/airtable, makes the
 * taps given, and prints what the screen shows, what was spoken and whether it closed:
 *   mvn test -Dtest=Start -Dscreen=READ -Dtaps=DC1:2,BACK
 * A tap is CardView:number (that card of that card view), a text shown (BACK), or back-key.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
   @Test
   public void start() throws Exception {
      // The property holds a simple class name in this package, READ by default; asSubclass throws
      // ClassCastException if that class is not an Activity.
      Class<? extends Activity> screenClass = Class.forName(Start.class.getPackageName() + "."
            + System.getProperty("screen", "READ")).asSubclass(Activity.class);
      // setup() runs create, start and resume, so the screen has defined itself and fired
      // Initialize before the first tap.
      Activity screen = Robolectric.buildActivity(screenClass).setup().get();
      System.out.println("shows: " + texts(screen));
      // An empty taps property splits into one empty string, which every branch skips. Commas
      // separate taps, so a text that holds a comma, such as Two, too., cannot be tapped from
      // here.
      for (String tap : System.getProperty("taps", "").split(",")) {
         // back-key is tested first. Any other tap with exactly one colon is a card tap: it reads
         // the public field named before the colon, casts it to DynamicCardView and calls Click
         // with the number, without going through the card's view. So a shown text like A:B would
         // be taken as a field named A.
         String[] card = tap.split(":");
         if (tap.equals("back-key")) {
            pressBack(screen);
         } else if (card.length == 2) {
            ((DynamicCardView) screenClass.getField(card[0]).get(screen)).Click(Integer.parseInt(card[1]));
         } else if (!tap.isEmpty()) {
            tap(screen, tap);
         }
         // Idling after each tap runs the AfterSpeaking that the tap posted, so one tap's speech
         // has ended before the next tap is made; the tests skip this step on purpose.
         shadowOf(Looper.getMainLooper()).idle();
      }
      spoken().forEach(line -> System.out.println("spoke " + line));
      System.out.println(screen.isFinishing() ? "closed" : "open");
   }

   // The text views of the screen, in order.
   static List<TextView> textViews(View view) {
      // Walks depth first in child order, so the list follows layout order, for READ the BACK
      // label before the cards in the scroll arrangement. A TextView is taken whole and is not
      // searched further, and a view that is neither a TextView nor a group adds nothing.
      List<TextView> found = new ArrayList<>();
      if (view instanceof TextView) {
         found.add((TextView) view);
      } else if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(textViews(((ViewGroup) view).getChildAt(i)));
         }
      }
      return found;
   }

   static List<String> texts(Activity screen) {
      return textViews(screen.findViewById(android.R.id.content)).stream()
            .map(view -> view.getText().toString()).collect(Collectors.toList());
   }

   static void tap(Activity screen, String text) {
      // Clicks the first view whose text equals the given text exactly; with no match, get()
      // throws NoSuchElementException. performClick runs the listener at once, so the component's
      // Click and its handlers have run when this returns.
      textViews(screen.findViewById(android.R.id.content)).stream()
            .filter(view -> view.getText().toString().equals(text)).findFirst().get().performClick();
   }

   static void pressBack(Activity screen) {
      // Both a down and an up are sent because the Activity acts on back at key up, after a down
      // it tracked. That calls onBackPressed, which the Form stub turns into BackPressed.
      screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
   }

   // What the TextToSpeech components spoke, each as locale: text.
   static List<String> spoken() {
      // Each line is what the TextToSpeech stub logged just before speaking, so the list is in
      // speaking order, for example en-US: Three.
      return ShadowLog.getLogsForTag("TextToSpeech").stream().map(log -> log.msg).collect(Collectors.toList());
   }
}
