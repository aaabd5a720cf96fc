/*
 * Loads one column of a spreadsheet table, puts each value on its own card in a scroll
 * arrangement, and speaks a card's text when it is tapped. $record only records the globals,
 * components, property thunks and handlers, and ScreenForm.$define then builds them in that order.
 * At run time Initialize asks for the column, GotColumn passes each value to lambda31, and the
 * click and AfterSpeaking handlers share the "lines" list and the "speaking" flag kept in the
 * global-var environment.
 */
package io.zaldatec.msdappdeveloper.E2B_LEARNING;

import android.content.pm.ActivityInfo;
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
 * The READ screen: a card for each line of the READ table; a tap on a card reads its line aloud.
 */
public class READ extends ScreenForm {
   // The screen that the static lambdas set up.
   static READ $form;

   /**
    * Component fields stay public and named exactly as recorded in $record, because $define finds
    * each one with getField by that name and stores the created component in it.
    */
   public Label Label_BACK;
   public VerticalScrollArrangement VerticalScrollArrangement1;
   public DynamicCardView DC1;
   public Spreadsheet Spreadsheet1;
   public TextToSpeech Text_To_Speech1;

   /**
    * Each handler and thunk is a ModuleMethod over the shared frame with its own number; these
    * start at 17 and skip 18, so none repeats a number ScreenForm uses.
    */
   public final ModuleMethod lambda$Fn2 = new ModuleMethod(frame, 17, "lambda2");
   public final ModuleMethod lambda$Fn3 = new ModuleMethod(frame, 19, "lambda3");
   public final ModuleMethod lambda$Fn4 = new ModuleMethod(frame, 20, "lambda4");
   public final ModuleMethod lambda$Fn5 = new ModuleMethod(frame, 21, "lambda5");
   public final ModuleMethod lambda$Fn6 = new ModuleMethod(frame, 22, "lambda6");
   public final ModuleMethod lambda$Fn7 = new ModuleMethod(frame, 23, "lambda7");
   public final ModuleMethod lambda$Fn8 = new ModuleMethod(frame, 24, "lambda8");
   public final ModuleMethod READ$BackPressed = new ModuleMethod(frame, 25, "READ$BackPressed");
   public final ModuleMethod READ$Initialize = new ModuleMethod(frame, 26, "READ$Initialize");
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
   public final ModuleMethod DC1$Click = new ModuleMethod(frame, 48, "DC1$Click");
   public final ModuleMethod lambda$Fn29 = new ModuleMethod(frame, 49, "lambda29");
   public final ModuleMethod lambda$Fn30 = new ModuleMethod(frame, 50, "lambda30");
   public final ModuleMethod lambda$Fn31 = new ModuleMethod(frame, 51, "lambda31");
   public final ModuleMethod Spreadsheet1$GotColumn = new ModuleMethod(frame, 52, "Spreadsheet1$GotColumn");
   public final ModuleMethod Text_To_Speech1$AfterSpeaking = new ModuleMethod(frame, 53, "Text_To_Speech1$AfterSpeaking");

   public READ() {
      // super runs before the field initializers, so frame is already set when the ModuleMethods
      // above are built; the frame's $main is pointed back at this screen only afterwards.
      super(new READ$frame());
      ((READ$frame) frame).$main = this;
   }

   protected void $record() throws Throwable {
      // $form is set first because every static lambda reaches the components through it; with
      // more than one READ, the lambdas act on the one whose $record ran last.
      $form = this;
      // Only recorded here: $define runs these thunks before any component exists, so "lines"
      // starts as an empty ArrayList and "speaking" as Boolean.FALSE.
      add$Mnto$Mnglobal$Mnvars.apply2("lines", lambda$Fn2);
      add$Mnto$Mnglobal$Mnvars.apply2("speaking", lambda$Fn3);
      doAfterCreation(lambda$Fn4, lambda$Fn5, lambda$Fn6, lambda$Fn7, lambda$Fn8);
      defineEvent("READ", "BackPressed", READ$BackPressed);
      defineEvent("READ", "Initialize", READ$Initialize);
      // The container name "READ" resolves to this form because $define binds it under its simple
      // class name before calling $record; lambda9 is the init thunk and runs before every queued
      // doAfterCreation thunk.
      add$Mnto$Mncomponents.apply4("READ", Label.class, "Label_BACK", lambda$Fn9);
      doAfterCreation(lambda$Fn10, lambda$Fn11, lambda$Fn12, lambda$Fn13, lambda$Fn14, lambda$Fn15);
      defineEvent("Label_BACK", "Click", Label_BACK$Click);
      add$Mnto$Mncomponents.apply4("READ", VerticalScrollArrangement.class, "VerticalScrollArrangement1", lambda$Fn16);
      doAfterCreation(lambda$Fn17, lambda$Fn18, lambda$Fn19, lambda$Fn20);
      add$Mnto$Mncomponents.apply4("READ", DynamicCardView.class, "DC1", lambda$Fn21);
      doAfterCreation(lambda$Fn22, lambda$Fn23, lambda$Fn24, lambda$Fn25);
      defineEvent("DC1", "Click", DC1$Click);
      add$Mnto$Mncomponents.apply4("READ", TextToSpeech.class, "Text_To_Speech1", lambda$Fn26);
      doAfterCreation(lambda$Fn27, lambda$Fn28, lambda$Fn29);
      add$Mnto$Mncomponents.apply4("READ", Spreadsheet.class, "Spreadsheet1", lambda$Fn30);
      defineEvent("Spreadsheet1", "GotColumn", Spreadsheet1$GotColumn);
      defineEvent("Text_To_Speech1", "AfterSpeaking", Text_To_Speech1$AfterSpeaking);
   }

   public Object READ$BackPressed() {
      finish();
      return Values.empty;
   }

   public Object READ$Initialize() {
      // Only the TEXT column is requested; no card exists until the reply reaches
      // Spreadsheet1$GotColumn.
      Spreadsheet1.GetColumn("TEXT");
      return Values.empty;
   }

   public Object Label_BACK$Click() {
      finish();
      return Values.empty;
   }

   // Reads line id aloud, unless a line is being read.
   public Object DC1$Click(Object id) {
      // The flag is compared by identity with Boolean.FALSE, the exact object that lambda3 and
      // AfterSpeaking store; while it is TRUE, or null before $define, the tap is dropped, not
      // queued.
      if (global("speaking") == Boolean.FALSE) {
         // The flag goes up before Speak and comes down only in Text_To_Speech1$AfterSpeaking.
         addToGlobalVarEnvironment(Symbol.valueOf("speaking"), Boolean.TRUE);
         // Cards count from 1 and the list from 0: tapping card 3 speaks lines.get(2), the third
         // value GotColumn delivered.
         Text_To_Speech1.Speak((String) ((List<?>) global("lines")).get((Integer) id - 1));
      }
      return Values.empty;
   }

   public Object Spreadsheet1$GotColumn(Object responseCode, Object values, Object rowIds, Object createdTimes) throws Throwable {
      // Values are handled in order, so the nth value becomes card n; an empty column adds
      // nothing, and a second reply keeps counting on because "lines" is never cleared.
      for (Object item : (List<?>) values) {
         lambda$Fn31.apply1(item);
      }
      return Values.empty;
   }

   public Object Text_To_Speech1$AfterSpeaking(Object result) {
      // Lowered whatever result holds, so the next tap on any card is spoken.
      addToGlobalVarEnvironment(Symbol.valueOf("speaking"), Boolean.FALSE);
      return Values.empty;
   }

   static Object lambda2() {
      return new ArrayList<Object>();
   }

   static Object lambda3() {
      return Boolean.FALSE;
   }

   static Object lambda4() {
      // lambda4 to lambda8 set the screen's own properties through $form, after every component's
      // init thunk.
      $form.Title("READ");
      return Values.empty;
   }

   static Object lambda5() {
      $form.BackgroundColor(0xFFFFF8E1);
      return Values.empty;
   }

   static Object lambda6() {
      $form.AlignHorizontal(Gravity.CENTER_HORIZONTAL);
      return Values.empty;
   }

   static Object lambda7() {
      $form.AlignVertical(Gravity.TOP);
      return Values.empty;
   }

   static Object lambda8() {
      $form.ScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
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
      $form.Label_BACK.TextColor(0xFFFFFFFF);
      return Values.empty;
   }

   static Object lambda12() {
      $form.Label_BACK.FontBold(true);
      return Values.empty;
   }

   static Object lambda13() {
      $form.Label_BACK.BackgroundColor(0xFFE65100);
      return Values.empty;
   }

   static Object lambda14() {
      $form.Label_BACK.Width(LayoutParams.MATCH_PARENT);
      return Values.empty;
   }

   static Object lambda15() {
      $form.Label_BACK.Height(120);
      return Values.empty;
   }

   static Object lambda16() {
      $form.VerticalScrollArrangement1.Width(LayoutParams.MATCH_PARENT);
      return Values.empty;
   }

   static Object lambda17() {
      $form.VerticalScrollArrangement1.Height(LayoutParams.MATCH_PARENT);
      return Values.empty;
   }

   static Object lambda18() {
      $form.VerticalScrollArrangement1.AlignHorizontal(Gravity.CENTER_HORIZONTAL);
      return Values.empty;
   }

   static Object lambda19() {
      $form.VerticalScrollArrangement1.AlignVertical(Gravity.TOP);
      return Values.empty;
   }

   static Object lambda20() {
      $form.VerticalScrollArrangement1.BackgroundColor(0xFFFFECB3);
      return Values.empty;
   }

   static Object lambda21() {
      $form.DC1.BackgroundColor(0xFFFFFFFF);
      return Values.empty;
   }

   static Object lambda22() {
      $form.DC1.TextColor(0xFF3E2723);
      return Values.empty;
   }

   static Object lambda23() {
      $form.DC1.FontSize(20);
      return Values.empty;
   }

   static Object lambda24() {
      $form.DC1.CornerRadius(24);
      return Values.empty;
   }

   static Object lambda25() {
      $form.DC1.Elevation(8);
      return Values.empty;
   }

   static Object lambda26() {
      $form.Text_To_Speech1.Language("en");
      return Values.empty;
   }

   static Object lambda27() {
      $form.Text_To_Speech1.Country("US");
      return Values.empty;
   }

   static Object lambda28() {
      $form.Text_To_Speech1.SpeechRate(0.9f);
      return Values.empty;
   }

   static Object lambda29() {
      $form.Text_To_Speech1.Pitch(1.0f);
      return Values.empty;
   }

   static Object lambda30() {
      $form.Spreadsheet1.TableName("READ");
      return Values.empty;
   }

   // For each line that GotColumn brings: keep it, and show it on card number (its position).
   @SuppressWarnings("unchecked")
   static Object lambda31(Object item) {
      List<Object> lines = (List<Object>) $form.global("lines");
      lines.add(item);
      // After the add, lines.size() is the new card's number and one more than the value's index:
      // the first value makes card 1 at index 0, which DC1$Click subtracts back.
      $form.DC1.CreateCardView(lines.size(), $form.VerticalScrollArrangement1, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      // The cast needs each column value to be a String; the same object is later passed to Speak.
      $form.DC1.SetText(lines.size(), (String) item);
      return Values.empty;
   }
}
