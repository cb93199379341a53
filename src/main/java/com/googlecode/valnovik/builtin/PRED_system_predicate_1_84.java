/*
 * Checks the first argument against the functor in PRED_system_predicate_1.s84: a structure must
 * carry that functor, an unbound variable is bound to a new three-argument structure with it, and
 * any other term fails.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_system_predicate_1_84 extends Operation {
    @Override
    public Operation exec(Prolog engine) {
        Term a1 = engine.areg1;
        Operation nextOp = engine.cont;

        a1 = a1.dereference();
        if (a1.isStructure()) {
            // Only the functor is compared; the arguments of a matching structure are left
            // unexamined.
            if (!PRED_system_predicate_1.s84.equals(((StructureTerm) a1).functor()))
                return engine.fail();
        } else if (a1.isVariable()) {
            Term[] args = { new VariableTerm(engine), new VariableTerm(engine), new VariableTerm(engine) };
            ((VariableTerm) a1).bind(new StructureTerm(PRED_system_predicate_1.s84, args), engine.trail);
        } else {
            return engine.fail();
        }
        return nextOp;
    }
}
