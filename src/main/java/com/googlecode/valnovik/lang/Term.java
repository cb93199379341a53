package com.googlecode.valnovik.lang;

/** A Prolog term. Each kind of term answers true to its own test. */
public abstract class Term {
    public Term dereference() {
        return this;
    }

    public boolean isVariable() {
        return false;
    }

    public boolean isSymbol() {
        return false;
    }

    public boolean isStructure() {
        return false;
    }
}
