package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's gnu.expr.ModuleBody: a module's procedures, told apart by selector. A
 * subclass overrides matchN and applyN for the selectors it has; these defaults match none.
 */
public abstract class ModuleBody {
   // matchN's code for a call that no selector of this arity takes
   private static final int NO_MATCH = -983040;

   public int match0(ModuleMethod proc, CallContext context) {
      return NO_MATCH;
   }

   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      return NO_MATCH;
   }

   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      return NO_MATCH;
   }

   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      return NO_MATCH;
   }

   public Object apply0(ModuleMethod method) throws Throwable {
      throw new UnsupportedOperationException(method.toString());
   }

   public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
      throw new UnsupportedOperationException(method.toString());
   }

   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      throw new UnsupportedOperationException(method.toString());
   }

   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      throw new UnsupportedOperationException(method.toString());
   }
}
