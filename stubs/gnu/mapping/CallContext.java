package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.CallContext: the arguments that a ModuleBody's matchN accepted,
 * kept for its applyN.
 */
public class CallContext {
   public Object value1;
   public Object value2;
   public Object value3;
   public Object value4;
   public Procedure proc;
   // How many of value1..value4 were stored.
   public int pc;
}
