/*
 * Succeeds when the dereferenced first argument is a structure with functor
 * PRED_system_predicate_1.s105, or an unbound variable, which it binds to a new such structure;
 * any other term fails, and success returns engine.cont.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_system_predicate_1_105 extends Operation
{
   @Override
   public Operation exec(Prolog engine)
   {
      Term a1 = engine.areg1;
      Operation next_instruction = engine.cont;
      Term tempterm;
      tempterm = a1.dereference();
      if (tempterm.isStructure()) {
	 if (!PRED_system_predicate_1.s105.equals(((StructureTerm) tempterm).functor())) return engine.fail();
      } else if (tempterm.isVariable()) {
	 // Two fresh variables fill the new structure, and passing engine.trail lets backtracking undo
	 // the binding.
	 Term t2 = new VariableTerm(engine);
	 Term t3 = new VariableTerm(engine);
	 Term args[] = {t2, t3};
	 ((VariableTerm) tempterm).bind(new StructureTerm(PRED_system_predicate_1.s105, args),engine.trail);
      } else {
	 return engine.fail();
      }
      return next_instruction;
   }
}
