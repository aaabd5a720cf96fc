/*
 * Loads three columns of one spreadsheet table: words onto cards in one scroll arrangement, and
 * two sentence columns onto cards of a second card view in another. $record, replayed by
 * ScreenForm.$define, lists four globals, the components, their property thunks and the handlers.
 * Initialize asks for all three columns; each GotColumn reply appends to a global list and makes a
 * card numbered by that list's size. Word and sentence taps speak through two TextToSpeech
 * components, each with its own busy flag cleared by its own AfterSpeaking handler, so a word and
 * a sentence can be spoken at once, but never two of one kind.
 */
package io.zaldatec.msdappdeveloper.E2B_LEARNING;

import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import com.google.appinventor.components.runtime.DynamicCardView;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Spreadsheet;
import com.google.appinventor.components.runtime.TextToSpeech;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.List;

/**
 * The WORD screen: a card for each word of the WORD table and one for each of its sentences; a tap
 * on a word card says the word in the word voice, one on a sentence card the sentence in the
 * English voice.
 */
public class WORD extends ScreenForm {
   // The screen that the static lambdas set up.
   static WORD $form;

   /**
    * Public and named as recorded, because $define assigns each created component through getField
    * by that name.
    */
   public Label Label_BACK;
   // the word cards
   public VerticalScrollArrangement VerticalScrollArrangement1;
   // the sentence cards
   public VerticalScrollArrangement VerticalScrollArrangement2;
   public DynamicCardView DC_WORD;
   public DynamicCardView DC_SENTENCE;
   public Spreadsheet Spreadsheet_WORD;
   public Spreadsheet S_SENTENCE1;
   public Spreadsheet S_SENTENCE2;
   public TextToSpeech Text_To_Speech_WORD;
   public TextToSpeech Text_To_Speech_en;

   /**
    * Numbered from 17, skipping 18, up to 65, none repeating a ScreenForm number.
    */
   public final ModuleMethod lambda$Fn2 = new ModuleMethod(frame, 17, "lambda2");
   public final ModuleMethod lambda$Fn3 = new ModuleMethod(frame, 19, "lambda3");
   public final ModuleMethod lambda$Fn4 = new ModuleMethod(frame, 20, "lambda4");
   public final ModuleMethod lambda$Fn5 = new ModuleMethod(frame, 21, "lambda5");
   public final ModuleMethod lambda$Fn6 = new ModuleMethod(frame, 22, "lambda6");
   public final ModuleMethod lambda$Fn7 = new ModuleMethod(frame, 23, "lambda7");
   public final ModuleMethod lambda$Fn8 = new ModuleMethod(frame, 24, "lambda8");
   public final ModuleMethod WORD$BackPressed = new ModuleMethod(frame, 25, "WORD$BackPressed");
   public final ModuleMethod WORD$Initialize = new ModuleMethod(frame, 26, "WORD$Initialize");
   public final ModuleMethod lambda$Fn9 = new ModuleMethod(frame, 27, "lambda9");
   public final ModuleMethod lambda$Fn10 = new ModuleMethod(frame, 28, "lambda10");
   public final ModuleMethod lambda$Fn11 = new ModuleMethod(frame, 29, "lambda11");
   public final ModuleMethod lambda$Fn12 = new ModuleMethod(frame, 30, "lambda12");
   public final ModuleMethod Label_BACK$Click = new ModuleMethod(frame, 31, "Label_BACK$Click");
   public final ModuleMethod lambda$Fn13 = new ModuleMethod(frame, 32, "lambda13");
   public final ModuleMethod lambda$Fn14 = new ModuleMethod(frame, 33, "lambda14");
   public final ModuleMethod lambda$Fn15 = new ModuleMethod(frame, 34, "lambda15");
   public final ModuleMethod lambda$Fn16 = new ModuleMethod(frame, 35, "lambda16");
   public final ModuleMethod lambda$Fn17 = new ModuleMethod(frame, 36, "lambda17");
   public final ModuleMethod lambda$Fn18 = new ModuleMethod(frame, 37, "lambda18");
   public final ModuleMethod lambda$Fn19 = new ModuleMethod(frame, 38, "lambda19");
   public final ModuleMethod lambda$Fn20 = new ModuleMethod(frame, 39, "lambda20");
   public final ModuleMethod lambda$Fn21 = new ModuleMethod(frame, 40, "lambda21");
   public final ModuleMethod lambda$Fn22 = new ModuleMethod(frame, 41, "lambda22");
   public final ModuleMethod lambda$Fn23 = new ModuleMethod(frame, 42, "lambda23");
   public final ModuleMethod lambda$Fn24 = new ModuleMethod(frame, 43, "lambda24");
   public final ModuleMethod lambda$Fn25 = new ModuleMethod(frame, 44, "lambda25");
   public final ModuleMethod lambda$Fn26 = new ModuleMethod(frame, 45, "lambda26");
   public final ModuleMethod lambda$Fn27 = new ModuleMethod(frame, 46, "lambda27");
   public final ModuleMethod lambda$Fn28 = new ModuleMethod(frame, 47, "lambda28");
   public final ModuleMethod DC_WORD$Click = new ModuleMethod(frame, 48, "DC_WORD$Click");
   public final ModuleMethod lambda$Fn29 = new ModuleMethod(frame, 49, "lambda29");
   public final ModuleMethod lambda$Fn30 = new ModuleMethod(frame, 50, "lambda30");
   public final ModuleMethod lambda$Fn31 = new ModuleMethod(frame, 51, "lambda31");
   public final ModuleMethod Spreadsheet_WORD$GotColumn = new ModuleMethod(frame, 52, "Spreadsheet_WORD$GotColumn");
   public final ModuleMethod lambda$Fn32 = new ModuleMethod(frame, 53, "lambda32");
   public final ModuleMethod lambda$Fn33 = new ModuleMethod(frame, 54, "lambda33");
   public final ModuleMethod lambda$Fn34 = new ModuleMethod(frame, 55, "lambda34");
   public final ModuleMethod S_SENTENCE1$GotColumn = new ModuleMethod(frame, 56, "S_SENTENCE1$GotColumn");
   public final ModuleMethod lambda$Fn35 = new ModuleMethod(frame, 57, "lambda35");
   public final ModuleMethod lambda$Fn36 = new ModuleMethod(frame, 58, "lambda36");
   public final ModuleMethod lambda$Fn37 = new ModuleMethod(frame, 59, "lambda37");
   public final ModuleMethod S_SENTENCE2$GotColumn = new ModuleMethod(frame, 60, "S_SENTENCE2$GotColumn");
   public final ModuleMethod Text_To_Speech_en$AfterSpeaking = new ModuleMethod(frame, 61, "Text_To_Speech_en$AfterSpeaking");
   public final ModuleMethod lambda$Fn38 = new ModuleMethod(frame, 62, "lambda38");
   public final ModuleMethod lambda$Fn39 = new ModuleMethod(frame, 63, "lambda39");
   public final ModuleMethod DC_SENTENCE$Click = new ModuleMethod(frame, 64, "DC_SENTENCE$Click");
   public final ModuleMethod Text_To_Speech_WORD$AfterSpeaking = new ModuleMethod(frame, 65, "Text_To_Speech_WORD$AfterSpeaking");

   public WORD() {
      // super sets frame before the ModuleMethod fields are built over it; $main is set after
      // them.
      super(new WORD$frame());
      ((WORD$frame) frame).$main = this;
   }

   protected void $record() throws Throwable {
      // Set first, since all static lambdas reach the components through $form.
      $form = this;
      // Two lists and two flags; their thunks run in $define before any component exists.
      add$Mnto$Mnglobal$Mnvars.apply2("words", lambda$Fn2);
      add$Mnto$Mnglobal$Mnvars.apply2("sentences", lambda$Fn3);
      add$Mnto$Mnglobal$Mnvars.apply2("word_speaking", lambda$Fn4);
      add$Mnto$Mnglobal$Mnvars.apply2("sentence_speaking", lambda$Fn5);
      doAfterCreation(lambda$Fn6, lambda$Fn7, lambda$Fn8);
      defineEvent("WORD", "BackPressed", WORD$BackPressed);
      defineEvent("WORD", "Initialize", WORD$Initialize);
      add$Mnto$Mncomponents.apply4("WORD", Label.class, "Label_BACK", lambda$Fn9);
      doAfterCreation(lambda$Fn10, lambda$Fn11);
      defineEvent("Label_BACK", "Click", Label_BACK$Click);
      add$Mnto$Mncomponents.apply4("WORD", VerticalScrollArrangement.class, "VerticalScrollArrangement1", lambda$Fn12);
      doAfterCreation(lambda$Fn13, lambda$Fn14);
      add$Mnto$Mncomponents.apply4("WORD", VerticalScrollArrangement.class, "VerticalScrollArrangement2", lambda$Fn15);
      doAfterCreation(lambda$Fn16, lambda$Fn17);
      add$Mnto$Mncomponents.apply4("WORD", DynamicCardView.class, "DC_WORD", lambda$Fn18);
      doAfterCreation(lambda$Fn19, lambda$Fn20, lambda$Fn21);
      defineEvent("DC_WORD", "Click", DC_WORD$Click);
      // DC_SENTENCE's init thunk is lambda33 and its later properties lambda36, lambda38 and
      // lambda39; lambda numbers do not follow recording order, so follow these references.
      add$Mnto$Mncomponents.apply4("WORD", DynamicCardView.class, "DC_SENTENCE", lambda$Fn33);
      doAfterCreation(lambda$Fn36, lambda$Fn38, lambda$Fn39);
      defineEvent("DC_SENTENCE", "Click", DC_SENTENCE$Click);
      // The word voice and the English voice each clear only their own flag in their own
      // AfterSpeaking handler.
      add$Mnto$Mncomponents.apply4("WORD", TextToSpeech.class, "Text_To_Speech_WORD", lambda$Fn22);
      doAfterCreation(lambda$Fn23, lambda$Fn24, lambda$Fn25);
      defineEvent("Text_To_Speech_WORD", "AfterSpeaking", Text_To_Speech_WORD$AfterSpeaking);
      add$Mnto$Mncomponents.apply4("WORD", TextToSpeech.class, "Text_To_Speech_en", lambda$Fn26);
      doAfterCreation(lambda$Fn27, lambda$Fn28, lambda$Fn29);
      defineEvent("Text_To_Speech_en", "AfterSpeaking", Text_To_Speech_en$AfterSpeaking);
      add$Mnto$Mncomponents.apply4("WORD", Spreadsheet.class, "Spreadsheet_WORD", lambda$Fn30);
      defineEvent("Spreadsheet_WORD", "GotColumn", Spreadsheet_WORD$GotColumn);
      // Each sentence column has its own spreadsheet component and GotColumn handler.
      add$Mnto$Mncomponents.apply4("WORD", Spreadsheet.class, "S_SENTENCE1", lambda$Fn32);
      defineEvent("S_SENTENCE1", "GotColumn", S_SENTENCE1$GotColumn);
      add$Mnto$Mncomponents.apply4("WORD", Spreadsheet.class, "S_SENTENCE2", lambda$Fn35);
      defineEvent("S_SENTENCE2", "GotColumn", S_SENTENCE2$GotColumn);
   }

   public Object WORD$BackPressed() {
      finish();
      return Values.empty;
   }

   public Object WORD$Initialize() {
      // Three requests go out one after another without waiting; cards appear as each reply
      // reaches its handler.
      Spreadsheet_WORD.GetColumn("WORD");
      S_SENTENCE1.GetColumn("SENTENCE1");
      S_SENTENCE2.GetColumn("SENTENCE2");
      return Values.empty;
   }

   public Object Label_BACK$Click() {
      finish();
      return Values.empty;
   }

   // Says word id, unless the word voice is speaking.
   public Object DC_WORD$Click(Object id) {
      // Identity test against Boolean.FALSE, the object lambda4 and the word AfterSpeaking handler
      // store; null before $define also blocks.
      if (global("word_speaking") == Boolean.FALSE) {
         addToGlobalVarEnvironment(Symbol.valueOf("word_speaking"), Boolean.TRUE);
         // Card numbers count from 1: word card 2 speaks words.get(1).
         Text_To_Speech_WORD.Speak((String) ((List<?>) global("words")).get((Integer) id - 1));
      }
      return Values.empty;
   }

   // Says sentence id, unless the sentence voice is speaking.
   public Object DC_SENTENCE$Click(Object id) {
      if (global("sentence_speaking") == Boolean.FALSE) {
         // Raised before Speak and lowered only by Text_To_Speech_en$AfterSpeaking, so a sentence
         // tap while the English voice is busy is dropped.
         addToGlobalVarEnvironment(Symbol.valueOf("sentence_speaking"), Boolean.TRUE);
         // Sentence card 4 speaks sentences.get(3), whichever column that sentence came from.
         Text_To_Speech_en.Speak((String) ((List<?>) global("sentences")).get((Integer) id - 1));
      }
      return Values.empty;
   }

   public Object Spreadsheet_WORD$GotColumn(Object responseCode, Object values, Object rowIds, Object createdTimes) throws Throwable {
      // Values are handled in order; an empty column adds no cards, and a repeated reply keeps
      // numbering on.
      for (Object item : (List<?>) values) {
         lambda$Fn31.apply1(item);
      }
      return Values.empty;
   }

   public Object S_SENTENCE1$GotColumn(Object responseCode, Object values, Object rowIds, Object createdTimes) throws Throwable {
      for (Object item : (List<?>) values) {
         lambda$Fn34.apply1(item);
      }
      return Values.empty;
   }

   public Object S_SENTENCE2$GotColumn(Object responseCode, Object values, Object rowIds, Object createdTimes) throws Throwable {
      // The sentence numbers follow the order values reach either handler; card number and list
      // index stay matched either way, since both come from sentences.size().
      for (Object item : (List<?>) values) {
         lambda$Fn37.apply1(item);
      }
      return Values.empty;
   }

   public Object Text_To_Speech_WORD$AfterSpeaking(Object result) {
      // Clears only the word flag; a sentence still being spoken keeps its own flag.
      addToGlobalVarEnvironment(Symbol.valueOf("word_speaking"), Boolean.FALSE);
      return Values.empty;
   }

   public Object Text_To_Speech_en$AfterSpeaking(Object result) {
      addToGlobalVarEnvironment(Symbol.valueOf("sentence_speaking"), Boolean.FALSE);
      return Values.empty;
   }

   static Object lambda2() {
      // One list shared by both sentence columns.
      return new ArrayList<Object>();
   }

   static Object lambda3() {
      return new ArrayList<Object>();
   }

   static Object lambda4() {
      return Boolean.FALSE;
   }

   static Object lambda5() {
      return Boolean.FALSE;
   }

   static Object lambda6() {
      // lambda6 to lambda8 set the screen's own properties after all init thunks.
      $form.Title("WORD");
      return Values.empty;
   }

   static Object lambda7() {
      $form.BackgroundColor(0xFFE8F5E9);
      return Values.empty;
   }

   static Object lambda8() {
      $form.AlignHorizontal(Gravity.CENTER_HORIZONTAL);
      return Values.empty;
   }

   static Object lambda9() {
      $form.Label_BACK.Text("BACK");
      return Values.empty;
   }

   static Object lambda10() {
      $form.Label_BACK.FontSize(18);
      return Values.empty;
   }

   static Object lambda11() {
      $form.Label_BACK.TextColor(0xFF1B5E20);
      return Values.empty;
   }

   static Object lambda12() {
      $form.VerticalScrollArrangement1.Width(LayoutParams.MATCH_PARENT);
      return Values.empty;
   }

   static Object lambda13() {
      // The word area has a fixed height of 600, unlike the sentence area below it.
      $form.VerticalScrollArrangement1.Height(600);
      return Values.empty;
   }

   static Object lambda14() {
      $form.VerticalScrollArrangement1.BackgroundColor(0xFFC8E6C9);
      return Values.empty;
   }

   static Object lambda15() {
      $form.VerticalScrollArrangement2.Width(LayoutParams.MATCH_PARENT);
      return Values.empty;
   }

   static Object lambda16() {
      $form.VerticalScrollArrangement2.Height(LayoutParams.MATCH_PARENT);
      return Values.empty;
   }

   static Object lambda17() {
      $form.VerticalScrollArrangement2.BackgroundColor(0xFFDCEDC8);
      return Values.empty;
   }

   static Object lambda18() {
      $form.DC_WORD.BackgroundColor(0xFFFFFFFF);
      return Values.empty;
   }

   static Object lambda19() {
      $form.DC_WORD.TextColor(0xFF1B5E20);
      return Values.empty;
   }

   static Object lambda20() {
      $form.DC_WORD.FontSize(24);
      return Values.empty;
   }

   static Object lambda21() {
      $form.DC_WORD.CornerRadius(16);
      return Values.empty;
   }

   static Object lambda22() {
      $form.Text_To_Speech_WORD.Language("en");
      return Values.empty;
   }

   static Object lambda23() {
      $form.Text_To_Speech_WORD.Country("GB");
      return Values.empty;
   }

   /**
    * The word voice uses rate 0.7 and pitch 1.1, the sentence voice 1.0 and 1.0.
    */
   static Object lambda24() {
      $form.Text_To_Speech_WORD.SpeechRate(0.7f);
      return Values.empty;
   }

   static Object lambda25() {
      $form.Text_To_Speech_WORD.Pitch(1.1f);
      return Values.empty;
   }

   static Object lambda26() {
      $form.Text_To_Speech_en.Language("en");
      return Values.empty;
   }

   static Object lambda27() {
      $form.Text_To_Speech_en.Country("US");
      return Values.empty;
   }

   static Object lambda28() {
      $form.Text_To_Speech_en.SpeechRate(1.0f);
      return Values.empty;
   }

   static Object lambda29() {
      $form.Text_To_Speech_en.Pitch(1.0f);
      return Values.empty;
   }

   static Object lambda30() {
      // All three spreadsheets name the same table; they differ only in the column Initialize asks
      // each for.
      $form.Spreadsheet_WORD.TableName("WORD");
      return Values.empty;
   }

   static Object lambda32() {
      $form.S_SENTENCE1.TableName("WORD");
      return Values.empty;
   }

   static Object lambda33() {
      $form.DC_SENTENCE.BackgroundColor(0xFFF1F8E9);
      return Values.empty;
   }

   static Object lambda35() {
      $form.S_SENTENCE2.TableName("WORD");
      return Values.empty;
   }

   static Object lambda36() {
      $form.DC_SENTENCE.TextColor(0xFF33691E);
      return Values.empty;
   }

   static Object lambda38() {
      $form.DC_SENTENCE.FontSize(16);
      return Values.empty;
   }

   static Object lambda39() {
      $form.DC_SENTENCE.CornerRadius(8);
      return Values.empty;
   }

   // For each word that GotColumn brings: keep it, and show it on word card number (its position).
   @SuppressWarnings("unchecked")
   static Object lambda31(Object item) {
      List<Object> words = (List<Object>) $form.global("words");
      words.add(item);
      // words.size() after the add is the new card's number: the first word makes card 1, stored
      // at index 0.
      $form.DC_WORD.CreateCardView(words.size(), $form.VerticalScrollArrangement1, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      $form.DC_WORD.SetText(words.size(), (String) item);
      return Values.empty;
   }

   // For each sentence of SENTENCE1: keep it, and show it on sentence card number (its position).
   @SuppressWarnings("unchecked")
   static Object lambda34(Object item) {
      List<Object> sentences = (List<Object>) $form.global("sentences");
      sentences.add(item);
      // Cards go into VerticalScrollArrangement2, apart from the word cards.
      $form.DC_SENTENCE.CreateCardView(sentences.size(), $form.VerticalScrollArrangement2, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      $form.DC_SENTENCE.SetText(sentences.size(), (String) item);
      return Values.empty;
   }

   // The sentences of SENTENCE2 go on after those of SENTENCE1, the same way.
   static Object lambda37(Object item) {
      // Passes straight through, so both sentence columns share the list and numbering of
      // lambda34.
      return lambda34(item);
   }
}
