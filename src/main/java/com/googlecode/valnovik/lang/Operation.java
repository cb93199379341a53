package com.googlecode.valnovik.lang;

/** One step of a compiled predicate: exec returns the next step to run, or null to stop. */
public abstract class Operation {
    public abstract Operation exec(Prolog engine);
}
