/*
 * Holds a functor and its argument array as given, and prints them in Prolog syntax.
 */
package com.googlecode.valnovik.lang;

import java.util.Arrays;
import java.util.stream.Collectors;

/** A compound term: a functor and its arguments. */
public final class StructureTerm extends Term {
    private final SymbolTerm functor;
    private final Term[] args;

    public StructureTerm(SymbolTerm functor, Term[] args) {
        this.functor = functor;
        this.args = args;
    }

    public SymbolTerm functor() {
        return functor;
    }

    @Override
    public boolean isStructure() {
        return true;
    }

    @Override
    public String toString() {
        // Joins the arguments with commas inside functor( and ). For example, s11 with unbound
        // variables 3 and 4 gives s11(_3,_4), and an empty array gives s11().
        return Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(",", functor + "(", ")"));
    }
}
