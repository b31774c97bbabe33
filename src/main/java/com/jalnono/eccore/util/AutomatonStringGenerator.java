/*
 * Generates random strings for a regular expression, using the dk.brics.automaton library to turn
 * the regex into an automaton and walking it from the initial state. At each state a random draw
 * either stops, which is allowed only at an accepting state, or follows one outgoing transition.
 * Following a transition appends a random character from that transition's range and recurses into
 * its target.
 */
package com.jalnono.eccore.util;

import dk.brics.automaton.Automaton;
import dk.brics.automaton.RegExp;
import dk.brics.automaton.State;
import dk.brics.automaton.Transition;

import java.util.List;
import java.util.Random;

/** Class that produces random expansions of an automaton. Limiting to loop
 * certain number of times, with predictable random number generation, etc. are
 * controlled by the underlying Random. */
public class AutomatonStringGenerator {
  private final Random random;
  private final Automaton automaton;

  public AutomatonStringGenerator(String regex) {
    this(regex, new Random());
  }

  public AutomatonStringGenerator(String regex, Random random) {
    assert regex != null;
    assert random != null;
    this.automaton = new RegExp(regex).toAutomaton();
    this.random = random;
  }

  private void appendChoice(StringBuilder builder, Transition t) {
    builder.append(
        (char) RandomUtils.getRandomInt(
            t.getMin(), t.getMax(), this.random));
  }

  private void generate(StringBuilder builder, State s) {
    List<Transition> transitions = s.getSortedTransitions(true);
    int unacceptedTransitionSize = transitions.size();
    if (unacceptedTransitionSize == 0) {
      assert s.isAccept();
      return;
    }
    // At an accepting state the range is 0..n, where 0 means stop; otherwise 0..n-1 picks a
    // transition directly. E.g. an accepting state with 2 transitions draws 0, 1 or 2, and a draw
    // of 2 maps to index 1.
    int choice = RandomUtils.getRandomInt(
        0, s.isAccept() ? transitions.size() : (transitions.size() - 1),
        this.random);
    if (s.isAccept() && choice == 0) {
      // Stop at this state.
      return;
    }
    Transition t = transitions.get(choice - (s.isAccept() ? 1 : 0));
    appendChoice(builder, t);
    // Recursion adds one stack frame per appended character, so long outputs mean deep recursion.
    generate(builder, t.getDest());
  }

  public String generate() {
    StringBuilder builder = new StringBuilder();
    generate(builder, this.automaton.getInitialState());
    return builder.toString();
  }
}
