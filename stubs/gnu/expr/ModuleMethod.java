package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * Stand-in for Kawa's gnu.expr.ModuleMethod: one procedure of a ModuleBody. A call asks the
 * module's matchN whether it takes the arguments, then runs its applyN on what matchN stored.
 */
public class ModuleMethod extends Procedure {
   public final ModuleBody module;
   public final int selector;
   private final String name;

   public ModuleMethod(ModuleBody module, int selector, String name) {
      this.module = module;
      this.selector = selector;
      this.name = name;
   }

   public Object apply0() throws Throwable {
      check(module.match0(this, new CallContext()));
      return module.apply0(this);
   }

   public Object apply1(Object arg1) throws Throwable {
      CallContext context = new CallContext();
      check(module.match1(this, arg1, context), arg1);
      return module.apply1(this, context.value1);
   }

   public Object apply2(Object arg1, Object arg2) throws Throwable {
      CallContext context = new CallContext();
      check(module.match2(this, arg1, arg2, context), arg1, arg2);
      return module.apply2(this, context.value1, context.value2);
   }

   public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      CallContext context = new CallContext();
      check(module.match4(this, arg1, arg2, arg3, arg4, context), arg1, arg2, arg3, arg4);
      return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
   }

   // A code of -786432 + k refuses argument k; any other non-zero code, the number of arguments.
   private void check(int code, Object... args) {
      int argno = code + 786432;
      if (code == 0) {
         return;
      } else if (argno >= 1 && argno <= args.length) {
         throw new WrongType(null, name, argno, args[argno - 1]);
      } else {
         throw new IllegalArgumentException(name + ": wrong number of arguments (" + args.length + ")");
      }
   }

   public String toString() {
      return name;
   }
}
