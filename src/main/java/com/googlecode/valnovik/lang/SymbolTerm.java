package com.googlecode.valnovik.lang;

/** An atom (arity 0) or the functor of a structure; two are equal when name and arity are. */
public final class SymbolTerm extends Term {
    private final String name;
    private final int arity;

    public SymbolTerm(String name, int arity) {
        this.name = name;
        this.arity = arity;
    }

    @Override
    public boolean isSymbol() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SymbolTerm && ((SymbolTerm) o).name.equals(name) && ((SymbolTerm) o).arity == arity;
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + arity;
    }

    @Override
    public String toString() {
        return name;
    }
}
