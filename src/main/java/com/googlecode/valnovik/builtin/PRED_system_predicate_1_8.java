/*
 * Unifies the first argument with the symbol in PRED_system_predicate_1.s8: an equal symbol
 * succeeds, an unbound variable is bound to it through the trail, and any other term fails.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_system_predicate_1_8 extends Operation {
    @Override
    public Operation exec(Prolog engine) {
        Term a1 = engine.areg1;
        Operation nextOp = engine.cont;

        a1 = a1.dereference();
        if (a1.isSymbol()) {
            if (!a1.equals(PRED_system_predicate_1.s8))
                return engine.fail();
        } else if (a1.isVariable()) {
            ((VariableTerm) a1).bind(PRED_system_predicate_1.s8, engine.trail);
        } else {
            // Numbers, structures and any other non-symbol terms fail.
            return engine.fail();
        }
        return nextOp;
    }
}
