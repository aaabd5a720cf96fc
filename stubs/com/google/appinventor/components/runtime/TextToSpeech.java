package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.Locale;

/**
 * Stand-in for App Inventor's TextToSpeech: speaks through Android's engine in its language and
 * country, logs what it speaks under the tag TextToSpeech, then fires AfterSpeaking from the main
 * looper.
 */
public class TextToSpeech implements Component {
   private final android.speech.tts.TextToSpeech engine;
   private final Handler handler = new Handler(Looper.getMainLooper());
   private Locale locale = Locale.getDefault();

   public TextToSpeech(ComponentContainer container) {
      engine = new android.speech.tts.TextToSpeech(container.$layout().getContext(), status -> { });
   }

   public void Speak(String message) {
      Log.i("TextToSpeech", locale.toLanguageTag() + ": " + message);
      engine.speak(message, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, message);
      // AfterSpeaking is posted at once, not when the engine finishes as in App Inventor, so it
      // fires at the next looper idle.
      handler.post(() -> AfterSpeaking(true));
   }

   public void AfterSpeaking(boolean result) {
      EventDispatcher.dispatchEvent(this, "AfterSpeaking", result);
   }

   public void Language(String language) {
      locale = new Locale(language, locale.getCountry());
      engine.setLanguage(locale);
   }

   public void Country(String country) {
      locale = new Locale(locale.getLanguage(), country);
      engine.setLanguage(locale);
   }

   public void SpeechRate(float rate) {
      engine.setSpeechRate(rate);
   }

   public void Pitch(float pitch) {
      engine.setPitch(pitch);
   }
}
