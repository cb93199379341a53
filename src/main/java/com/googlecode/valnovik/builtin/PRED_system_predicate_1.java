/*
 * Starts system_predicate/1 on one argument by loading the argument and continuation into the
 * engine's registers and opening a choice point over a fixed table of clause operations. The first
 * clause runs at once. Each later fail restores the saved registers and trail and moves to the
 * next clause, so table order is answer order. The symbols are shared static fields, each with its
 * own name and arity.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * system_predicate/1: holds for each of the templates of its 40 clauses, tried in clause order
 * through one choice point. The sources do not hold the real names, so each constant's name
 * stands in for it.
 */
public final class PRED_system_predicate_1 extends Operation {
    /**
     * Symbols are equal only when name and arity both match, so s6 with arity 0 is an atom, while
     * s53 with arity 3 heads a three-argument template.
     */
    public static final SymbolTerm s6 = new SymbolTerm("s6", 0);
    public static final SymbolTerm s8 = new SymbolTerm("s8", 0);
    public static final SymbolTerm s11 = new SymbolTerm("s11", 2);
    public static final SymbolTerm s51 = new SymbolTerm("s51", 2);
    public static final SymbolTerm s52 = new SymbolTerm("s52", 2);
    public static final SymbolTerm s53 = new SymbolTerm("s53", 3);
    public static final SymbolTerm s54 = new SymbolTerm("s54", 3);
    public static final SymbolTerm s55 = new SymbolTerm("s55", 2);
    public static final SymbolTerm s56 = new SymbolTerm("s56", 2);
    public static final SymbolTerm s57 = new SymbolTerm("s57", 2);
    public static final SymbolTerm s58 = new SymbolTerm("s58", 2);
    public static final SymbolTerm s59 = new SymbolTerm("s59", 2);
    public static final SymbolTerm s79 = new SymbolTerm("s79", 3);
    public static final SymbolTerm s80 = new SymbolTerm("s80", 3);
    public static final SymbolTerm s81 = new SymbolTerm("s81", 3);
    public static final SymbolTerm s82 = new SymbolTerm("s82", 3);
    public static final SymbolTerm s83 = new SymbolTerm("s83", 3);
    public static final SymbolTerm s84 = new SymbolTerm("s84", 3);
    public static final SymbolTerm s85 = new SymbolTerm("s85", 2);
    public static final SymbolTerm s86 = new SymbolTerm("s86", 2);
    public static final SymbolTerm s87 = new SymbolTerm("s87", 2);
    public static final SymbolTerm s101 = new SymbolTerm("s101", 2);
    public static final SymbolTerm s102 = new SymbolTerm("s102", 2);
    public static final SymbolTerm s103 = new SymbolTerm("s103", 2);
    public static final SymbolTerm s104 = new SymbolTerm("s104", 2);
    public static final SymbolTerm s105 = new SymbolTerm("s105", 2);
    public static final SymbolTerm s106 = new SymbolTerm("s106", 2);
    public static final SymbolTerm s107 = new SymbolTerm("s107", 2);
    public static final SymbolTerm s108 = new SymbolTerm("s108", 2);
    public static final SymbolTerm s109 = new SymbolTerm("s109", 3);
    public static final SymbolTerm s110 = new SymbolTerm("s110", 1);
    public static final SymbolTerm s111 = new SymbolTerm("s111", 1);
    public static final SymbolTerm s112 = new SymbolTerm("s112", 1);
    public static final SymbolTerm s113 = new SymbolTerm("s113", 1);
    public static final SymbolTerm s114 = new SymbolTerm("s114", 1);
    public static final SymbolTerm s115 = new SymbolTerm("s115", 1);
    public static final SymbolTerm s116 = new SymbolTerm("s116", 3);
    public static final SymbolTerm s117 = new SymbolTerm("s117", 3);
    public static final SymbolTerm s118 = new SymbolTerm("s118", 3);
    public static final SymbolTerm s119 = new SymbolTerm("s119", 1);

    /**
     * Every call shares this table and hands it whole to pushChoicePoint, which keeps it and an
     * index starting at 1. Reordering entries reorders the answers. The table must not be empty,
     * since alternatives[0] is taken at once.
     */
    private static final Operation[] clauses = {
        new PRED_system_predicate_1_6(),
        new PRED_system_predicate_1_8(),
        new PRED_system_predicate_1_11(),
        new PRED_system_predicate_1_51(),
        new PRED_system_predicate_1_52(),
        new PRED_system_predicate_1_53(),
        new PRED_system_predicate_1_54(),
        new PRED_system_predicate_1_55(),
        new PRED_system_predicate_1_56(),
        new PRED_system_predicate_1_57(),
        new PRED_system_predicate_1_58(),
        new PRED_system_predicate_1_59(),
        new PRED_system_predicate_1_79(),
        new PRED_system_predicate_1_80(),
        new PRED_system_predicate_1_81(),
        new PRED_system_predicate_1_82(),
        new PRED_system_predicate_1_83(),
        new PRED_system_predicate_1_84(),
        new PRED_system_predicate_1_85(),
        new PRED_system_predicate_1_86(),
        new PRED_system_predicate_1_87(),
        new PRED_system_predicate_1_101(),
        new PRED_system_predicate_1_102(),
        new PRED_system_predicate_1_103(),
        new PRED_system_predicate_1_104(),
        new PRED_system_predicate_1_105(),
        new PRED_system_predicate_1_106(),
        new PRED_system_predicate_1_107(),
        new PRED_system_predicate_1_108(),
        new PRED_system_predicate_1_109(),
        new PRED_system_predicate_1_110(),
        new PRED_system_predicate_1_111(),
        new PRED_system_predicate_1_112(),
        new PRED_system_predicate_1_113(),
        new PRED_system_predicate_1_114(),
        new PRED_system_predicate_1_115(),
        new PRED_system_predicate_1_116(),
        new PRED_system_predicate_1_117(),
        new PRED_system_predicate_1_118(),
        new PRED_system_predicate_1_119()
    };

    /**
     * Taken as given, possibly a variable already bound elsewhere; the test shows a variable bound
     * to s8 before the call still answers s8.
     */
    private final Term arg1;
    /**
     * Run after each success; returning engine.fail() asks for the next clause, returning null
     * stops the search.
     */
    private final Operation cont;

    public PRED_system_predicate_1(Term a1, Operation cont) {
        arg1 = a1;
        this.cont = cont;
    }

    @Override
    public Operation exec(Prolog engine) {
        // Both registers must be set before pushChoicePoint copies them into the choice point;
        // otherwise a later fail would restore stale values and later clauses would see the wrong
        // argument or continuation.
        engine.areg1 = arg1;
        engine.cont = cont;
        // The trail mark is taken here, so bindings made before this call sit below it and survive
        // backtracking between clauses.
        return engine.pushChoicePoint(clauses);
    }
}
