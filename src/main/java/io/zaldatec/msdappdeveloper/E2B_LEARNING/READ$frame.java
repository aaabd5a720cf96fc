/*
 * Routes calls from the Kawa procedure runtime, identified by the numeric selector on each
 * ModuleMethod, to the READ form's methods and static lambdas. Each arity has a pair of methods:
 * matchN checks the argument types a selector needs, stores the arguments, the procedure and the
 * argument count in the CallContext and returns 0, while applyN casts the arguments and calls the
 * target on $main or on READ. Every selector a matchN accepts has a case in the applyN of the same
 * arity, so a new selector must be added to both. Selectors a method does not list go to the
 * ModuleBody superclass, and apply1, apply2 and apply4 send any failure through rethrow unchanged.
 */
package io.zaldatec.msdappdeveloper.E2B_LEARNING;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state besides $main; each override switches on the selector of the ModuleMethod it is
 * given.
 */
public class READ$frame extends ModuleBody {
   /**
    * Form instance that most selectors delegate to; it must be set before any selector that calls
    * through it runs, or that call fails with a NullPointerException, while selectors that call
    * static READ.lambdaN methods never read it.
    */
   READ $main;

   /**
    * Accepts the four-argument selectors 9, 14, 15 and 52, returning 0 after filling the context
    * or a nonzero code from the first failing type test.
    */
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      switch(proc.selector) {
      case 9:
         // Selectors 9 and 52 take any four values, null included, and their targets receive them
         // as plain Objects.
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      case 14:
         // dispatchEvent needs a Component, two Strings and an Object[]; the tests run in argument
         // order and each failing position returns its own code, one higher for each later
         // position, so the first bad argument decides the result.
         if (!(value1 instanceof Component)) {
            return -786431;
         }

         // Values are stored as each test passes, so a call rejected at a later position still
         // leaves the earlier arguments written into the context.
         context.value1 = value1;
         if (!(value2 instanceof String)) {
            return -786430;
         }

         context.value2 = value2;
         if (!(value3 instanceof String)) {
            return -786429;
         }

         context.value3 = value3;
         if (!(value4 instanceof Object[])) {
            return -786428;
         }

         context.value4 = value4;
         context.proc = proc;
         // pc is set to the count of stored values, 4 here as in every match4 case.
         context.pc = 4;
         return 0;
      // Same layout as selector 14 except that the second position is the event name and the third
      // is a flag rather than a String.
      case 15:
         if (!(value1 instanceof Component)) {
            return -786431;
         } else {
            context.value1 = value1;
            if (!(value2 instanceof String)) {
               return -786430;
            } else {
               context.value2 = value2;
               // The third argument is stored here without a type test; apply4 reads it as a
               // boolean.
               context.value3 = value3;
               if (!(value4 instanceof Object[])) {
                  return -786428;
               } else {
                  context.value4 = value4;
                  context.proc = proc;
                  context.pc = 4;
                  return 0;
               }
            }
         }
      case 52:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      default:
         return super.match4(proc, value1, value2, value3, value4, context);
      }
   }

   /**
    * Accepts the two-argument selectors; 3, 4 and 7 require a Symbol first because their targets
    * take Symbol keys, and the second value is stored untested in every case.
    */
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      switch(proc.selector) {
      case 3:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         } else {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         }
      // Selector 4 is also accepted with one argument by match1, so lookup-in-form-environment can
      // be called with or without its second value, each arity reaching its own overload.
      case 4:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         }

         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 7:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         } else {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         }
      case 8:
         // Selectors 8, 10 and 16 test neither value, so null is accepted in both positions.
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 10:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 16:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      default:
         return super.match2(proc, value1, value2, context);
      }
   }

   /**
    * Runs the selector that match2 accepted; a Symbol cast failure becomes a WrongType naming the
    * procedure and argument 1, which the outer catch then passes through rethrow unchanged.
    */
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      try {
         switch(method.selector) {
         case 3:
            Symbol addSymbol;
            try {
               // match2 already tested instanceof Symbol, so this catch fires only when apply2
               // runs without a successful match2; a null arg1 casts without error and reaches the
               // target as null.
               addSymbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }

            this.$main.addToFormEnvironment(addSymbol, arg2);
            // Targets with no result return Values.empty rather than null.
            return Values.empty;
         case 4:
            Symbol lookupSymbol;
            try {
               lookupSymbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }

            // The two-argument form also passes arg2 to lookupInFormEnvironment; the one-argument
            // form sits under selector 4 in apply1.
            return this.$main.lookupInFormEnvironment(lookupSymbol, arg2);
         case 7:
            Symbol globalSymbol;
            try {
               globalSymbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }

            this.$main.addToGlobalVarEnvironment(globalSymbol, arg2);
            return Values.empty;
         case 8:
            this.$main.addToEvents(arg1, arg2);
            return Values.empty;
         case 10:
            this.$main.addToGlobalVars(arg1, arg2);
            return Values.empty;
         case 16:
            return this.$main.lookupHandler(arg1, arg2);
         default:
            return super.apply2(method, arg1, arg2);
         }
      } catch (Throwable thrown) {
         // Any Throwable, including the WrongType built above and checked exceptions from the
         // targets, leaves unchanged; rethrow never returns normally, so this throw only marks the
         // path as ending.
         throw rethrow(thrown);
      }
   }

   /**
    * One-argument dispatch: selectors 4 and 6 cast to Symbol, 6 turns its boolean into a Boolean
    * constant, and the others pass arg1 on as an Object.
    */
   public Object apply1(ModuleMethod method, Object arg1) {
      try {
         switch(method.selector) {
         case 1:
            return this.$main.getSimpleName(arg1);
         case 2:
            this.$main.androidLogForm(arg1);
            return Values.empty;
         case 4:
            Symbol lookupSymbol;
            try {
               lookupSymbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }

            return this.$main.lookupInFormEnvironment(lookupSymbol);
         case 6:
            Symbol boundSymbol;
            try {
               boundSymbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
            }

            // Returns the shared Boolean constants, so a caller that compares with Boolean.FALSE
            // by identity sees false results correctly.
            return this.$main.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;
         case 11:
            this.$main.addToFormDoAfterCreation(arg1);
            return Values.empty;
         case 12:
            this.$main.sendError(arg1);
            return Values.empty;
         case 13:
            // match1 tests for Throwable here, but apply1 passes arg1 on as an Object without a
            // cast.
            this.$main.processException(arg1);
            return Values.empty;
         case 48:
            // Handlers such as DC1$Click return their own result instead of Values.empty.
            return this.$main.DC1$Click(arg1);
         case 51:
            // Selector 51 calls a static method, so it runs even when $main is unset.
            return READ.lambda31(arg1);
         case 53:
            return this.$main.Text_To_Speech1$AfterSpeaking(arg1);
         default:
            return super.apply1(method, arg1);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Stores value1 and sets pc to 1 for each accepted selector; 4, 6 and 13 reject values that
    * fail their type test, null included, since instanceof is false for null.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      switch(proc.selector) {
      case 1:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 2:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 4:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         }

         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 6:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         }

         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 11:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 12:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 13:
         // Selector 13 requires the Throwable that processException reports.
         if (!(value1 instanceof Throwable)) {
            return -786431;
         }

         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 48:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 51:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 53:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      default:
         return super.match1(proc, value1, context);
      }
   }

   /**
    * The locals are declared once ahead of the switch and shared by selectors 14 and 15; each cast
    * failure names the procedure and the 1-based argument position.
    */
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
      try {
         Component component;
         String componentName;
         String eventName;
         Object[] args;
         boolean notAlreadyHandled;
         switch(method.selector) {
         case 9:
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
         case 14:
            try {
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 1, arg1);
            }

            try {
               componentName = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 2, arg2);
            }

            try {
               eventName = (String)arg3;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 3, arg3);
            }

            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 4, arg4);
            }

            // dispatchEvent's boolean becomes one of the shared Boolean constants.
            return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
         case 15:
            try {
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }

            try {
               eventName = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }

            // Compares by identity with Boolean.FALSE, so only that exact object gives false;
            // Boolean.TRUE, null, a String, or a separately created Boolean holding false all give
            // true.
            notAlreadyHandled = arg3 != Boolean.FALSE;

            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }

            this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
            return Values.empty;
         case 52:
            // Selector 52 hands all four untested values to Spreadsheet1$GotColumn and returns its
            // result.
            return this.$main.Spreadsheet1$GotColumn(arg1, arg2, arg3, arg4);
         default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Zero-argument dispatch declares throws Throwable instead of catching, so failures propagate
    * directly; 18 runs $define, 25, 26 and 31 call form methods, and the rest call static
    * READ.lambdaN methods that need no $main.
    */
   public Object apply0(ModuleMethod method) throws Throwable {
      switch(method.selector) {
      case 17:
         return READ.lambda2();
      case 18:
         // $define goes through $main, so $main must already be set when selector 18 is applied.
         this.$main.$define();
         return Values.empty;
      case 19:
         return READ.lambda3();
      case 20:
         return READ.lambda4();
      case 21:
         return READ.lambda5();
      case 22:
         return READ.lambda6();
      case 23:
         return READ.lambda7();
      case 24:
         return READ.lambda8();
      case 25:
         return this.$main.READ$BackPressed();
      case 26:
         return this.$main.READ$Initialize();
      case 27:
         return READ.lambda9();
      case 28:
         return READ.lambda10();
      case 29:
         return READ.lambda11();
      case 30:
         return READ.lambda12();
      case 31:
         return this.$main.Label_BACK$Click();
      case 32:
         return READ.lambda13();
      case 33:
         return READ.lambda14();
      case 34:
         return READ.lambda15();
      case 35:
         return READ.lambda16();
      case 36:
         return READ.lambda17();
      case 37:
         return READ.lambda18();
      case 38:
         return READ.lambda19();
      case 39:
         return READ.lambda20();
      case 40:
         return READ.lambda21();
      case 41:
         return READ.lambda22();
      case 42:
         return READ.lambda23();
      case 43:
         return READ.lambda24();
      case 44:
         return READ.lambda25();
      case 45:
         return READ.lambda26();
      case 46:
         return READ.lambda27();
      case 47:
         return READ.lambda28();
      // There is no case 48 here: that selector takes one argument and is dispatched by apply1.
      case 49:
         return READ.lambda29();
      case 50:
         return READ.lambda30();
      default:
         return super.apply0(method);
      }
   }

   /**
    * Accepts selectors 17 to 47, 49 and 50 with no arguments, setting only proc and a pc of 0
    * since there is nothing to store.
    */
   public int match0(ModuleMethod proc, CallContext context) {
      switch(proc.selector) {
      case 17:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 18:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 19:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 20:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 21:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 22:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 23:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 24:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 25:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 26:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 27:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 28:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 29:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 30:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 31:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 32:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 33:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 34:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 35:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 36:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 37:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 38:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 39:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 40:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 41:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 42:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 43:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 44:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 45:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 46:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 47:
         context.proc = proc;
         context.pc = 0;
         return 0;
      // Selectors 48, 51 and 52 take one or four arguments, so a zero-argument call goes to super
      // like any unknown selector; listing them with default changes nothing, since they reach the
      // same arm.
      case 48:
      case 51:
      case 52:
      default:
         return super.match0(proc, context);
      // 49 and 50 still match after default, because switch labels are chosen by value, not by
      // position.
      case 49:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 50:
         context.proc = proc;
         context.pc = 0;
         return 0;
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so no check runs and the original throwable propagates
      // as itself.
      throw (T) thrown;
   }
}
