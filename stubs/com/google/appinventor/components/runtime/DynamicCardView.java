package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.HashMap;

/**
 * Stand-in for the DynamicCardView extension: makes numbered cards in an arrangement, styled by
 * its properties at the time each is made; a tap on a card fires Click with its number.
 */
public class DynamicCardView implements Component {
   private final HashMap<Integer, TextView> cards = new HashMap<>();
   private int backgroundColor = 0xFFFFFFFF;
   private int textColor = 0xFF000000;
   private float fontSize = 14;
   private float cornerRadius;
   private float elevation;

   public DynamicCardView(ComponentContainer container) {
   }

   public void CreateCardView(int id, ComponentContainer arrangement, int width, int height) {
      ViewGroup parent = arrangement.$layout();
      TextView card = new TextView(parent.getContext());
      GradientDrawable background = new GradientDrawable();
      background.setColor(backgroundColor);
      background.setCornerRadius(cornerRadius);
      card.setBackground(background);
      card.setTextColor(textColor);
      card.setTextSize(fontSize);
      card.setElevation(elevation);
      card.setOnClickListener(v -> Click(id));
      parent.addView(card, width, height);
      cards.put(id, card);
   }

   public void SetText(int id, String text) {
      cards.get(id).setText(text);
   }

   public void Click(int id) {
      EventDispatcher.dispatchEvent(this, "Click", id);
   }

   public void BackgroundColor(int argb) {
      backgroundColor = argb;
   }

   public void TextColor(int argb) {
      textColor = argb;
   }

   public void FontSize(float size) {
      fontSize = size;
   }

   public void CornerRadius(float radius) {
      cornerRadius = radius;
   }

   public void Elevation(float height) {
      elevation = height;
   }
}
