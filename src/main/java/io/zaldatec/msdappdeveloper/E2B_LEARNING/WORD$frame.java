/*
 * Routes calls to the WORD screen's procedures through the Kawa two-step call protocol, keyed by
 * each ModuleMethod's selector number. For a call with N arguments, a matchN method checks the
 * argument types, stores the arguments in the shared CallContext, and records the method and the
 * count in proc and pc. The applyN method of the same arity then runs that selector's target: a
 * static WORD.lambdaN, or an instance method on the $main screen object. Each selector that a
 * matchN method accepts has a case in the applyN of the same arity, and unknown selectors pass to
 * ModuleBody's own versions. Failures inside apply1, apply2 and apply4 escape through rethrow$ as
 * the original throwable.
 */
package io.zaldatec.msdappdeveloper.E2B_LEARNING;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches the WORD screen's module methods by selector number.
public class WORD$frame extends ModuleBody {
    /**
     * Screen instance that receives every instance-method selector, such as 18, 25, 26, 31, 48 and
     * 1 to 16; the static lambda cases never read it. It must be assigned before any of those
     * selectors is applied, or the call fails with a NullPointerException.
     */
    WORD $main;

    /**
     * Runs the target of a zero-argument selector and returns its value, so each case must yield
     * an Object even when its target returns nothing.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        Object obj;
        // The selectors here run from 17 to 63 with gaps. Each gap that has a case elsewhere in
        // this class belongs to another arity, for example 48 to apply1 for DC_WORD$Click and 52
        // to apply4 for Spreadsheet_WORD$GotColumn.
        switch (moduleMethod.selector) {
            case 17:
                obj = WORD.lambda2();
                break;
            case 18:
                // $define returns nothing, so Values.empty stands in as the result, keeping the
                // return type uniform across cases.
                this.$main.$define();
                obj = Values.empty;
                break;
            case 19:
                obj = WORD.lambda3();
                break;
            case 20:
                obj = WORD.lambda4();
                break;
            case 21:
                obj = WORD.lambda5();
                break;
            case 22:
                obj = WORD.lambda6();
                break;
            case 23:
                obj = WORD.lambda7();
                break;
            case 24:
                obj = WORD.lambda8();
                break;
            case 25:
                // Only selectors 18, 25, 26 and 31 go through $main in this method; the others
                // call static WORD methods and work even before $main is set.
                obj = this.$main.WORD$BackPressed();
                break;
            case 26:
                obj = this.$main.WORD$Initialize();
                break;
            case 27:
                obj = WORD.lambda9();
                break;
            case 28:
                obj = WORD.lambda10();
                break;
            case 29:
                obj = WORD.lambda11();
                break;
            case 30:
                obj = WORD.lambda12();
                break;
            case 31:
                obj = this.$main.Label_BACK$Click();
                break;
            case 32:
                obj = WORD.lambda13();
                break;
            case 33:
                obj = WORD.lambda14();
                break;
            case 34:
                obj = WORD.lambda15();
                break;
            case 35:
                obj = WORD.lambda16();
                break;
            case 36:
                obj = WORD.lambda17();
                break;
            case 37:
                obj = WORD.lambda18();
                break;
            case 38:
                obj = WORD.lambda19();
                break;
            case 39:
                obj = WORD.lambda20();
                break;
            case 40:
                obj = WORD.lambda21();
                break;
            case 41:
                obj = WORD.lambda22();
                break;
            case 42:
                obj = WORD.lambda23();
                break;
            case 43:
                obj = WORD.lambda24();
                break;
            case 44:
                obj = WORD.lambda25();
                break;
            case 45:
                obj = WORD.lambda26();
                break;
            case 46:
                obj = WORD.lambda27();
                break;
            case 47:
                obj = WORD.lambda28();
                break;
            case 49:
                obj = WORD.lambda29();
                break;
            case 50:
                obj = WORD.lambda30();
                break;
            case 53:
                obj = WORD.lambda32();
                break;
            case 54:
                obj = WORD.lambda33();
                break;
            case 57:
                obj = WORD.lambda35();
                break;
            case 58:
                obj = WORD.lambda36();
                break;
            case 62:
                obj = WORD.lambda38();
                break;
            case 63:
                obj = WORD.lambda39();
                break;
            default:
                // Selectors with no case here, including those of other arities, are handed to
                // ModuleBody's default handling.
                obj = super.apply0(moduleMethod);
                break;
        }
        return obj;
    }

    /**
     * Prepares a zero-argument call. Every listed selector is accepted unconditionally, because
     * there are no arguments to test. The method records the method in proc and 0 in pc, then
     * returns 0. This list must match apply0's cases exactly, or a matched selector would fall
     * through to super.apply0.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        int i;
        switch (moduleMethod.selector) {
            case 17:
                // proc names the method that a later apply on this context will run; pc holds the
                // argument count recorded by every matchN here.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 42:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 44:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 45:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 46:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 47:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 49:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 50:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 53:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 54:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 57:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 58:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 62:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            case 63:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                i = 0;
                break;
            default:
                // Unlisted selectors defer to ModuleBody, which decides whether a zero-argument
                // call is valid for them.
                i = super.match0(moduleMethod, callContext);
                break;
        }
        return i;
    }

    /**
     * Runs a one-argument selector. The signature declares no checked exceptions, so the whole
     * body sits in a try block whose catch passes any Throwable to rethrow$ unchanged rather than
     * wrapping it.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) {
        try {
            Object result;
            switch (moduleMethod.selector) {
                case 1:
                    // getSimpleName returns a value, while androidLogForm in the next case returns
                    // nothing and so is paired with Values.empty.
                    result = this.$main.getSimpleName(obj);
                    break;
                case 2:
                    this.$main.androidLogForm(obj);
                    result = Values.empty;
                    break;
                // Selector 4 also appears in apply2. With one argument it calls the one-parameter
                // lookupInFormEnvironment; with two it calls the overload taking a second value.
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        // The cast repeats match1's instanceof test, so a direct apply with a
                        // non-Symbol still fails with a WrongType naming the procedure and the
                        // 1-based argument position, here 1.
                        throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                    }
                    result = this.$main.lookupInFormEnvironment(symbol);
                    break;
                }
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e2) {
                        throw new WrongType(e2, "is-bound-in-form-environment", 1, obj);
                    }
                    // The primitive boolean is mapped to the shared Boolean.TRUE and Boolean.FALSE
                    // instances. Code that compares by reference, as apply4 does with
                    // Boolean.FALSE, therefore sees the expected result.
                    result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                }
                case 11:
                    // The two cases after this one call targets that also return nothing, so each
                    // also sets Values.empty.
                    this.$main.addToFormDoAfterCreation(obj);
                    result = Values.empty;
                    break;
                case 12:
                    this.$main.sendError(obj);
                    result = Values.empty;
                    break;
                case 13:
                    // processException receives the argument as a plain Object; the Throwable test
                    // exists only in match1.
                    this.$main.processException(obj);
                    result = Values.empty;
                    break;
                case 48:
                    // Event handlers on $main that take one argument return their own result
                    // directly, while selectors 51, 55 and 59 go to static one-argument lambdas.
                    result = this.$main.DC_WORD$Click(obj);
                    break;
                case 51:
                    result = WORD.lambda31(obj);
                    break;
                case 55:
                    result = WORD.lambda34(obj);
                    break;
                case 59:
                    result = WORD.lambda37(obj);
                    break;
                case 61:
                    result = this.$main.Text_To_Speech_en$AfterSpeaking(obj);
                    break;
                case 64:
                    result = this.$main.DC_SENTENCE$Click(obj);
                    break;
                case 65:
                    result = this.$main.Text_To_Speech_WORD$AfterSpeaking(obj);
                    break;
                default:
                    result = super.apply1(moduleMethod, obj);
                    break;
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ never returns; the throw keyword only satisfies the compiler's check that
            // every path ends in a return or a throw.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Prepares a one-argument call by storing the argument in value1 and setting pc to 1. Only
     * selectors 4, 6 and 13 test the argument's type; every other listed selector accepts any
     * object, including null.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        int i;
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                i = 0;
                break;
            case 2:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                i = 0;
                break;
            case 4:
                if (!(obj instanceof Symbol)) {
                    // On a failed test, neither proc nor pc is written and a negative code is
                    // returned. Across this class the code rises by one per argument position,
                    // from -786431 for the first argument to -786428 for the fourth.
                    i = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    i = 0;
                    break;
                }
            case 6:
                if (!(obj instanceof Symbol)) {
                    // Same test and failure code as selector 4, because
                    // is-bound-in-form-environment also needs a Symbol as its only argument.
                    i = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    i = 0;
                    break;
                }
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                i = 0;
                break;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                i = 0;
                break;
            case 13:
                // Selector 13 accepts only the Throwable that processException reports.
                if (!(obj instanceof Throwable)) {
                    i = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    i = 0;
                    break;
                }
            case 48:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                i = 0;
                break;
            case 51:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                i = 0;
                break;
            case 55:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                i = 0;
                break;
            case 59:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                i = 0;
                break;
            case 61:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                i = 0;
                break;
            case 64:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                i = 0;
                break;
            case 65:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                i = 0;
                break;
            default:
                i = super.match1(moduleMethod, obj, callContext);
                break;
        }
        return i;
    }

    /**
     * Runs a two-argument selector with the same catch and rethrow$ wrapping as apply1. Only the
     * first argument is ever cast; the second is passed on untyped.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) {
        try {
            Object result;
            switch (moduleMethod.selector) {
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        // The procedure name and argument position in the WrongType let the
                        // runtime report which call and which argument were wrong.
                        throw new WrongType(e, "add-to-form-environment", 1, obj);
                    }
                    this.$main.addToFormEnvironment(symbol, obj2);
                    result = Values.empty;
                    break;
                }
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e2) {
                        throw new WrongType(e2, "lookup-in-form-environment", 1, obj);
                    }
                    // Two-argument form of the lookup; obj2 reaches the overload without any
                    // check.
                    result = this.$main.lookupInFormEnvironment(symbol, obj2);
                    break;
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "add-to-global-var-environment", 1, obj);
                    }
                    this.$main.addToGlobalVarEnvironment(symbol, obj2);
                    result = Values.empty;
                    break;
                }
                case 8:
                    // Selectors 8 and 10 take both arguments untyped, matching match2, which tests
                    // neither of them.
                    this.$main.addToEvents(obj, obj2);
                    result = Values.empty;
                    break;
                case 10:
                    this.$main.addToGlobalVars(obj, obj2);
                    result = Values.empty;
                    break;
                case 16:
                    // lookupHandler is the one selector in this method whose target returns a
                    // value rather than Values.empty.
                    result = this.$main.lookupHandler(obj, obj2);
                    break;
                default:
                    result = super.apply2(moduleMethod, obj, obj2);
                    break;
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Prepares a two-argument call by filling value1 and value2 and setting pc to 2. Selectors 3,
     * 4 and 7 require a Symbol as the first argument; the second is never tested.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        int i;
        switch (moduleMethod.selector) {
            case 3:
                if (!(obj instanceof Symbol)) {
                    // On failure nothing is written to the context, because the test runs before
                    // any assignment.
                    i = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    i = 0;
                    break;
                }
            case 4:
                if (!(obj instanceof Symbol)) {
                    i = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    i = 0;
                    break;
                }
            case 7:
                if (!(obj instanceof Symbol)) {
                    i = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    i = 0;
                    break;
                }
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                i = 0;
                break;
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                i = 0;
                break;
            case 16:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                i = 0;
                break;
            default:
                i = super.match2(moduleMethod, obj, obj2, callContext);
                break;
        }
        return i;
    }

    /**
     * Runs a four-argument selector. Selectors 14 and 15 cast each typed argument in order, so the
     * first bad argument decides which WrongType is raised, for example argument 2 before argument
     * 4.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            Object result;
            switch (moduleMethod.selector) {
                case 9:
                    // addToComponents receives its four arguments without any casts, in line with
                    // match4 accepting anything for selector 9.
                    this.$main.addToComponents(obj, obj2, obj3, obj4);
                    result = Values.empty;
                    break;
                case 14: {
                    Component component;
                    try {
                        component = (Component) obj;
                    } catch (ClassCastException e4) {
                        throw new WrongType(e4, "dispatchEvent", 1, obj);
                    }
                    String componentName;
                    try {
                        // A Java cast lets null through, so a null name reaches dispatchEvent here
                        // even though match4's instanceof test would have rejected it.
                        componentName = (String) obj2;
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "dispatchEvent", 2, obj2);
                    }
                    String eventName;
                    try {
                        eventName = (String) obj3;
                    } catch (ClassCastException e2) {
                        throw new WrongType(e2, "dispatchEvent", 3, obj3);
                    }
                    Object[] args;
                    try {
                        // The event arguments must arrive as an actual Object[] array; any other
                        // sequence type fails this cast.
                        args = (Object[]) obj4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, obj4);
                    }
                    // As in apply1, the boolean is turned into the shared Boolean instances rather
                    // than a fresh object.
                    result = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                }
                case 15: {
                    Component component;
                    try {
                        component = (Component) obj;
                    } catch (ClassCastException e7) {
                        throw new WrongType(e7, "dispatchGenericEvent", 1, obj);
                    }
                    String eventName;
                    try {
                        eventName = (String) obj2;
                    } catch (ClassCastException e6) {
                        throw new WrongType(e6, "dispatchGenericEvent", 2, obj2);
                    }
                    // The test compares references, so only the exact Boolean.FALSE instance gives
                    // false. A null, any other object, or a Boolean false that is not the shared
                    // instance all give true; for example, passing Boolean.TRUE or the string "no"
                    // both yield true.
                    boolean notAlreadyHandled = obj3 != Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[]) obj4;
                    } catch (ClassCastException e5) {
                        throw new WrongType(e5, "dispatchGenericEvent", 4, obj4);
                    }
                    // dispatchGenericEvent returns nothing, so the case produces Values.empty like
                    // the other void targets.
                    this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    result = Values.empty;
                    break;
                }
                case 52:
                    // The three GotColumn handlers take four untyped arguments and return their
                    // own results, paired with match4 cases that test nothing.
                    result = this.$main.Spreadsheet_WORD$GotColumn(obj, obj2, obj3, obj4);
                    break;
                case 56:
                    result = this.$main.S_SENTENCE1$GotColumn(obj, obj2, obj3, obj4);
                    break;
                case 60:
                    result = this.$main.S_SENTENCE2$GotColumn(obj, obj2, obj3, obj4);
                    break;
                default:
                    result = super.apply4(moduleMethod, obj, obj2, obj3, obj4);
                    break;
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Prepares a four-argument call, setting pc to 4 on success. For selectors 14 and 15, the
     * arguments are tested left to right and each passing argument is stored before the next test.
     * So dispatchEvent(component, 5, "x", array) returns -786430 with value1 already written but
     * value2, proc and pc untouched.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        int i;
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                i = 0;
                break;
            case 14:
                if (!(obj instanceof Component)) {
                    i = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    // Passing this test only stores obj2; proc and pc are set solely after the
                    // last argument passes.
                    if (!(obj2 instanceof String)) {
                        i = -786430;
                        break;
                    } else {
                        callContext.value2 = obj2;
                        if (!(obj3 instanceof String)) {
                            i = -786429;
                            break;
                        } else {
                            callContext.value3 = obj3;
                            if (!(obj4 instanceof Object[])) {
                                i = -786428;
                                break;
                            } else {
                                callContext.value4 = obj4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                i = 0;
                                break;
                            }
                        }
                    }
                }
            case 15:
                if (!(obj instanceof Component)) {
                    i = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    if (!(obj2 instanceof String)) {
                        i = -786430;
                        break;
                    } else {
                        callContext.value2 = obj2;
                        // The third argument is taken untested; apply4 reads it as a boolean.
                        callContext.value3 = obj3;
                        // The test is written the positive way round, but the outcome matches
                        // selector 14: store and return 0 when obj4 is an Object[], otherwise
                        // -786428.
                        if (obj4 instanceof Object[]) {
                            callContext.value4 = obj4;
                            callContext.proc = moduleMethod;
                            callContext.pc = 4;
                            i = 0;
                            break;
                        } else {
                            i = -786428;
                            break;
                        }
                    }
                }
            case 52:
                // Selectors 52, 56 and 60 accept any four values, null included, and store them
                // all before recording the method.
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                i = 0;
                break;
            case 56:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                i = 0;
                break;
            case 60:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                i = 0;
                break;
            default:
                // Selectors without a case here defer to ModuleBody's four-argument matching.
                i = super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
                break;
        }
        return i;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler demands no throws
        // clause. Because of erasure, the cast does nothing at run time, and the original
        // throwable, checked or not, propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
