/*
 * A pitched measure element described by an accidental, a diatonic step and an octave. Step
 * numbers the letters 0 to 6 starting at A, and transpose works in that numbering, so an octave
 * here runs from A up to G.
 */
package com.github.garterix.vivace.music;

import lib.music.sheet.core.model.Accidental;
import lib.music.sheet.core.model.MeasureContent;
import lib.music.sheet.core.model.Pitched;

public abstract class Note extends MeasureContent implements Pitched {

    public enum Step {
        A(0),
        B(1),
        C(2),
        D(3),
        E(4),
        F(5),
        G(6);

        private final int index;

        Step(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public static Step fromIndex(int index) {
            // Relies on the declaration order matching the index values; any index outside 0 to 6
            // throws ArrayIndexOutOfBoundsException.
            return Step.values()[index];
        }

        /**
         * Gives the semitone distance of each letter above A; a null step falls through to 0.
         */
        public static int semitones(Step s) {
            if (s == Step.A) return 0;
            else if (s == Step.B) return 2;
            else if (s == Step.C) return 3;
            else if (s == Step.D) return 5;
            else if (s == Step.E) return 7;
            else if (s == Step.F) return 8;
            else if (s == Step.G) return 10;
            return 0;
        }

        /**
         * Matches a single letter, ignoring case; anything else returns null, and a null string
         * throws.
         */
        public static Step parse(String string) {
            if (string.equalsIgnoreCase("A")) {
                return Step.A;
            } else if (string.equalsIgnoreCase("B")) {
                return Step.B;
            } else if (string.equalsIgnoreCase("C")) {
                return Step.C;
            } else if (string.equalsIgnoreCase("D")) {
                return Step.D;
            } else if (string.equalsIgnoreCase("E")) {
                return Step.E;
            } else if (string.equalsIgnoreCase("F")) {
                return Step.F;
            } else if (string.equalsIgnoreCase("G")) {
                return Step.G;
            }
            return null;
        }
    }

    private Accidental accidental;
    private Step step;
    private int octave;

    public Note(Accidental accidental, Step step, int octave) {
        this.accidental = accidental;
        this.step = step;
        this.octave = octave;
    }

    public Accidental getAccidental() {
        return accidental;
    }

    public int getOctave() {
        return octave;
    }

    public Step getStep() {
        return step;
    }

    public void setAccidental(Accidental accidental) {
        this.accidental = accidental;
    }

    public void setOctave(int octave) {
        this.octave = octave;
    }

    public void setStep(Step step) {
        this.step = step;
    }

    @Override
    public String toString() {
        return "Note:" +
                "\n  Step: " + step +
                "\n  Octave: " + octave +
                "\n  " + super.toString();
    }

    public void transpose(int semitones) {
        // Flattens octave and step into one count of steps, adds the shift, then splits the count
        // back apart. Example: octave 4, G (6) and shift 1 give 35, so octave 5, step A; octave 5,
        // E (4) and shift 3 give 42, so octave 6, step A.
        int steps = 7 * octave + step.getIndex() + semitones;

        octave = steps / 7;
        step = Step.fromIndex(steps % 7);
    }
}
