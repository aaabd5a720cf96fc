/*
 * Gives each screen a two-phase setup: the subclass's $record only records globals, components,
 * property thunks and events in lists, and $define replays those lists to build the screen. Two
 * maps hold the run-time state: the form environment binds the form, each component and each
 * Component$Event handler by symbol, and the global-var environment holds the globals. Events
 * reach handlers through dispatchEvent, which checks that the raising component is the one bound
 * to its name, or through dispatchGenericEvent for any$Type$Event handlers. Failures are logged
 * through processException instead of being thrown on.
 */
package io.zaldatec.msdappdeveloper.E2B_LEARNING;

import android.util.Log;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The define-form procedures that READ and WORD share: the form and global-var environments, the
 * lists that a screen's definition records, and $define, which builds the screen from them. Each
 * is also a ModuleMethod over the screen's frame, under its Scheme name.
 */
public abstract class ScreenForm extends Form {
   /**
    * Set before the subclass's field initializers run, so their ModuleMethods can be built over
    * it.
    */
   protected final ModuleBody frame;
   public final ModuleMethod get$Mnsimple$Mnname;
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod dispatchGenericEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;

   /**
    * A name that is missing reads as Boolean.FALSE, not null, through lookupInFormEnvironment.
    */
   private final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
   private final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
   // each {container name, component class, component name, init thunk}
   private final ArrayList<Object[]> components = new ArrayList<>();
   // each {component name, event name}
   private final ArrayList<Object[]> events = new ArrayList<>();
   // each {global name, thunk giving its first value}
   private final ArrayList<Object[]> globalVars = new ArrayList<>();
   /**
    * Run in queue order, after every component's init thunk.
    */
   private final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

   protected ScreenForm(ModuleBody frame) {
      this.frame = frame;
      get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name");
      android$Mnlog$Mnform = new ModuleMethod(frame, 2, "android-log-form");
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "add-to-form-environment");
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "lookup-in-form-environment");
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, "is-bound-in-form-environment");
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, "add-to-global-var-environment");
      add$Mnto$Mnevents = new ModuleMethod(frame, 8, "add-to-events");
      add$Mnto$Mncomponents = new ModuleMethod(frame, 9, "add-to-components");
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, "add-to-global-vars");
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, "add-to-form-do-after-creation");
      send$Mnerror = new ModuleMethod(frame, 12, "send-error");
      process$Mnexception = new ModuleMethod(frame, 13, "process-exception");
      dispatchEvent = new ModuleMethod(frame, 14, "dispatchEvent");
      dispatchGenericEvent = new ModuleMethod(frame, 15, "dispatchGenericEvent");
      lookup$Mnhandler = new ModuleMethod(frame, 16, "lookup-handler");
      $define = new ModuleMethod(frame, 18, "$define");
   }

   // The screen's own definition: its globals, components, properties and events, recorded
   // through the ModuleMethods above.
   protected abstract void $record() throws Throwable;

   // define-event: binds the handler as Component$Event and records the event.
   protected void defineEvent(String componentName, String eventName, ModuleMethod handler) throws Throwable {
      // The binding lets lookupHandler find the handler; the recorded pair is what $define later
      // registers. ("DC1", "Click") binds DC1$Click.
      add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf(componentName + "$" + eventName), handler);
      add$Mnto$Mnevents.apply2(componentName, eventName);
   }

   protected void doAfterCreation(ModuleMethod... thunks) throws Throwable {
      for (ModuleMethod thunk : thunks) {
         add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1(thunk);
      }
   }

   /**
    * Gives null, not Boolean.FALSE, for a global $define has not set, so an identity test against
    * Boolean.FALSE fails until then.
    */
   protected Object global(String name) {
      return globalVarEnvironment.get(Symbol.valueOf(name));
   }

   public void $define() {
      try {
         // The form is bound under its simple class name first, so components recorded with
         // container "READ" or "WORD" find it; otherwise their lookup would give Boolean.FALSE.
         add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf((String) get$Mnsimple$Mnname.apply1(this)), this);
         $record();
         for (Object[] var : globalVars) {
            add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(Symbol.valueOf((String) var[0]), ((Procedure) var[1]).apply0());
         }
         for (Object[] component : components) {
            // Components are created in recording order, so a container must be recorded before
            // what it holds.
            Object container = lookupInFormEnvironment(Symbol.valueOf((String) component[0]));
            Object created = ((Class<?>) component[1]).getConstructor(ComponentContainer.class).newInstance(container);
            // getField sees only public fields, so each component needs a public field of the same
            // name on the runtime class.
            getClass().getField((String) component[2]).set(this, created);
            add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf((String) component[2]), created);
         }
         // A separate pass, so init thunks run only after all components exist.
         for (Object[] component : components) {
            ((Procedure) component[3]).apply0();
         }
         for (Object thunk : formDoAfterCreation) {
            ((Procedure) thunk).apply0();
         }
         for (Object[] event : events) {
            EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
         }
      } catch (Throwable e) {
         // A failure stops the remaining steps; what was already built stays.
         processException(e);
      }
   }

   public String getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   public void androidLogForm(Object message) {
      Log.i(getSimpleName(this), String.valueOf(message));
   }

   public void addToFormEnvironment(Symbol name, Object object) {
      formEnvironment.put(name, object);
   }

   public Object lookupInFormEnvironment(Symbol name) {
      return lookupInFormEnvironment(name, Boolean.FALSE);
   }

   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return formEnvironment.getOrDefault(name, defaultValue);
   }

   public boolean isBoundInFormEnvironment(Symbol name) {
      return formEnvironment.containsKey(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      globalVarEnvironment.put(name, object);
   }

   public void addToEvents(Object componentName, Object eventName) {
      events.add(new Object[] {componentName, eventName});
   }

   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      components.add(new Object[] {containerName, componentType, componentName, initThunk});
   }

   public void addToGlobalVars(Object name, Object thunk) {
      globalVars.add(new Object[] {name, thunk});
   }

   public void addToFormDoAfterCreation(Object thunk) {
      formDoAfterCreation.add(thunk);
   }

   public void sendError(Object message) {
      Log.e(getSimpleName(this), String.valueOf(message));
   }

   public void processException(Object exception) {
      // The stack trace goes to the info log and the message to the error log; a null message
      // prints as "null".
      androidLogForm(Log.getStackTraceString((Throwable) exception));
      sendError(((Throwable) exception).getMessage());
   }

   // Runs this form's handler when the component is the one it binds to that name.
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      // Identity check: another object under that name, or none (Boolean.FALSE), returns false
      // without running a handler.
      if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
         return false;
      }
      try {
         ((Procedure) lookup$Mnhandler.apply2(componentName, eventName)).applyN(args);
      } catch (Throwable e) {
         processException(e);
      }
      // true means the event belonged to this form, even if the handler threw.
      return true;
   }

   // Runs a handler for the event of any component of that type, any$Type$Event, if there is one.
   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      // A Label raising Click looks up any$Label$Click.
      Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
      if (handler != Boolean.FALSE) {
         // The component and the flag come before the event's own arguments: two event arguments
         // make an array of four.
         Object[] all = new Object[args.length + 2];
         all[0] = component;
         all[1] = notAlreadyHandled;
         System.arraycopy(args, 0, all, 2, args.length);
         try {
            ((Procedure) handler).applyN(all);
         } catch (Throwable e) {
            processException(e);
         }
      }
   }

   public Object lookupHandler(Object componentName, Object eventName) {
      // Same "$" joining as defineEvent, so ("DC1", "Click") gives DC1$Click.
      return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
   }
}
