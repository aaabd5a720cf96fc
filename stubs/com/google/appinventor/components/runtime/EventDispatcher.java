package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for App Inventor's EventDispatcher: hands a component's event to each form that
 * registered a handler for it.
 */
public final class EventDispatcher {
   // event name -> form -> names of the form's components whose event it is registered for
   private static final Map<String, Map<Form, List<String>>> registry = new HashMap<>();

   private EventDispatcher() {
   }

   public static void registerEventForDelegation(Form form, String componentName, String eventName) {
      registry.computeIfAbsent(eventName, event -> new WeakHashMap<>())
            .computeIfAbsent(form, registered -> new ArrayList<>()).add(componentName);
   }

   /**
    * This stub returns nothing, unlike App Inventor's EventDispatcher.dispatchEvent, which returns
    * whether a handler took the event.
    */
   public static void dispatchEvent(Component component, String eventName, Object... args) {
      for (Map.Entry<Form, List<String>> entry : registry.getOrDefault(eventName, Map.of()).entrySet()) {
         boolean handled = false;
         for (String componentName : entry.getValue()) {
            handled |= entry.getKey().dispatchEvent(component, componentName, eventName, args);
         }
         entry.getKey().dispatchGenericEvent(component, eventName, !handled, args);
      }
   }
}
