package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Stand-in for App Inventor's Label: a line of text; a tap on it fires Click.
 */
public class Label implements Component {
   private final TextView view;

   public Label(ComponentContainer container) {
      view = new TextView(container.$layout().getContext());
      view.setOnClickListener(v -> Click());
      container.$layout().addView(view);
   }

   public void Click() {
      EventDispatcher.dispatchEvent(this, "Click");
   }

   public void Text(String text) {
      view.setText(text);
   }

   public void FontSize(float size) {
      view.setTextSize(size);
   }

   public void FontBold(boolean bold) {
      view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
   }

   public void TextColor(int argb) {
      view.setTextColor(argb);
   }

   public void BackgroundColor(int argb) {
      view.setBackgroundColor(argb);
   }

   public void Width(int width) {
      // The width is set as raw pixels here; App Inventor scales it by density and reads its own
      // negative width codes.
      view.getLayoutParams().width = width;
   }

   public void Height(int height) {
      view.getLayoutParams().height = height;
   }
}
