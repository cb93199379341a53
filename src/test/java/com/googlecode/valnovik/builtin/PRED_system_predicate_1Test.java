/*
 * JUnit tests that run system_predicate/1 through a helper that collects each answer as text and
 * either backtracks for more or stops at the first. They cover matching of atoms, structures and a
 * pre-bound variable, and full enumeration from an unbound variable. They also check that a run
 * stopped early leaks no choice point into the next run while its bindings stay in place.
 */
package com.googlecode.valnovik.builtin;

import static org.junit.Assert.assertEquals;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class PRED_system_predicate_1Test {
    private final Prolog engine = new Prolog();

    /** Runs system_predicate(t); each answer is t as printed, variables shown as _. All answers, or the first only. */
    private List<String> solve(Term t, boolean all) {
        List<String> answers = new ArrayList<>();
        engine.run(new PRED_system_predicate_1(t, new Operation() {
            @Override
            public Operation exec(Prolog engine) {
                // Variable numbers depend on how many variables the engine has already made, so
                // each is replaced by a bare _ to keep the expected strings stable.
                answers.add(t.toString().replaceAll("_\\d+", "_"));
                // Returning null ends run without undoing the trail, so that answer's bindings
                // stay visible after solve returns.
                return all ? engine.fail() : null;
            }
        }));
        return answers;
    }

    private Term structure(String name, int arity) {
        Term[] args = new Term[arity];
        for (int i = 0; i < arity; i++)
            args[i] = new VariableTerm(engine);
        return new StructureTerm(new SymbolTerm(name, arity), args);
    }

    @Test
    public void checksATermAgainstTheTemplates() {
        assertEquals(List.of("s6"), solve(new SymbolTerm("s6", 0), true));
        assertEquals(List.of("s101(_,_)"), solve(structure("s101", 2), true));
        VariableTerm bound = new VariableTerm(engine);
        // The binding is trailed before the run, below the mark pushChoicePoint takes, so
        // backtracking never unbinds it.
        bound.bind(new SymbolTerm("s8", 0), engine.trail);
        assertEquals(List.of("s8"), solve(bound, true));

        // A matching name alone is not enough; the arity, and atom versus structure, must also fit
        // a template.
        assertEquals(List.of(), solve(structure("s101", 3), true));
        assertEquals(List.of(), solve(structure("foo", 2), true));
        assertEquals(List.of(), solve(new SymbolTerm("s101", 0), true));
    }

    @Test
    public void enumeratesTheTemplatesInClauseOrder() {
        String expected = "s6 s8 s11(_,_) s51(_,_) s52(_,_) s53(_,_,_) s54(_,_,_) s55(_,_) s56(_,_) s57(_,_)"
            + " s58(_,_) s59(_,_) s79(_,_,_) s80(_,_,_) s81(_,_,_) s82(_,_,_) s83(_,_,_) s84(_,_,_)"
            + " s85(_,_) s86(_,_) s87(_,_) s101(_,_) s102(_,_) s103(_,_) s104(_,_) s105(_,_) s106(_,_)"
            + " s107(_,_) s108(_,_) s109(_,_,_) s110(_) s111(_) s112(_) s113(_) s114(_) s115(_)"
            + " s116(_,_,_) s117(_,_,_) s118(_,_,_) s119(_)";
        assertEquals(Arrays.asList(expected.split(" ")), solve(new VariableTerm(engine), true));
    }

    @Test
    public void aRunStoppedAtItsFirstAnswerLeavesNoChoicePointToTheNext() {
        VariableTerm x = new VariableTerm(engine);
        // Stopping here leaves a choice point on the stack; the next run clears it, so the s11
        // query gets only its own answer.
        assertEquals(List.of("s6"), solve(x, false));
        assertEquals(List.of("s11(_,_)"), solve(structure("s11", 2), true));
        assertEquals("s6", x.toString());
    }
}
