/*
 * Drives system_predicate/1 from the command line on one Prolog engine. With no arguments it runs
 * the predicate on a fresh variable, printing each binding. Otherwise it turns each name/arity
 * argument into an atom, or a structure of fresh variables, and runs the predicate until the first
 * success. In both cases the continuation passed to PRED_system_predicate_1 decides whether the
 * engine backtracks for more answers or stops.
 */
import com.googlecode.valnovik.builtin.PRED_system_predicate_1;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * With no argument, prints every answer of system_predicate(X). For each name/arity argument,
 * prints that atom, or that structure of fresh variables, with yes or no.
 */
public class SystemPredicates {
    public static void main(String[] args) {
        Prolog engine = new Prolog();
        if (args.length == 0) {
            VariableTerm x = new VariableTerm(engine);
            engine.run(new PRED_system_predicate_1(x, new Operation() {
                @Override
                public Operation exec(Prolog engine) {
                    System.out.println(x);
                    // Failing after each print drives the enumeration: fail restores the saved
                    // registers and returns the next clause, and after the last one it pops the
                    // choice point, so the next fail returns null and run ends.
                    return engine.fail();
                }
            }));
        }
        for (String arg : args) {
            int slash = arg.lastIndexOf('/');
            // The last slash is used, so a name that contains slashes keeps them; an arity that is
            // not a decimal integer makes parseInt throw NumberFormatException.
            int arity = Integer.parseInt(arg.substring(slash + 1));
            SymbolTerm functor = new SymbolTerm(arg.substring(0, slash), arity);
            Term t = functor;
            if (arity > 0) {
                Term[] fresh = new Term[arity];
                for (int i = 0; i < fresh.length; i++)
                    fresh[i] = new VariableTerm(engine);
                t = new StructureTerm(functor, fresh);
            }
            boolean[] holds = { false };
            engine.run(new PRED_system_predicate_1(t, new Operation() {
                @Override
                public Operation exec(Prolog engine) {
                    holds[0] = true;
                    // Returning null ends run at the first match, so yes means at least one clause
                    // matched; run clears any leftover choice point before the next argument.
                    return null;
                }
            }));
            System.out.println(t + " " + (holds[0] ? "yes" : "no"));
        }
    }
}
