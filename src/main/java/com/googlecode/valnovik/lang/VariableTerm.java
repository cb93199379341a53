package com.googlecode.valnovik.lang;

/** A logic variable: unbound until bind() gives it a value, which the trail can take back. */
public final class VariableTerm extends Term {
    private final int number;
    private Term ref;

    public VariableTerm(Prolog engine) {
        number = engine.variables++;
    }

    public void bind(Term t, Trail trail) {
        ref = t;
        trail.push(this);
    }

    void unbind() {
        ref = null;
    }

    @Override
    public Term dereference() {
        return ref == null ? this : ref.dereference();
    }

    @Override
    public boolean isVariable() {
        return true;
    }

    @Override
    public String toString() {
        return ref == null ? "_" + number : ref.dereference().toString();
    }
}
