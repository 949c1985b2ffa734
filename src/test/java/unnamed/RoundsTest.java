package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class RoundsTest {
    private static final Field[] FIELDS = BitState.class.getDeclaredFields();

    private static BitState filled(long seed) throws Exception {
        BitState state = new BitState();
        Random random = new Random(seed);
        for (Field field : FIELDS) {
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    private static BitState run(Function<BitState, Permutation> round, BitState state) {
        round.apply(state).transform(null, null);
        return state;
    }

    @Test
    public void bitsliceRoundLeavesAAndNotQAndMaskedXorChain() throws Exception {
        BitState s = filled(1);
        Permutation round = new BitsliceRound(s);
        round.transform(new byte[0], new byte[0]);
        // "q & a followed by an XOR with a leaves a AND NOT q"; a = 1010 and q = 0110 give 1000.
        assertEquals(s.a & ~s.q, s.af);
        // "aU is a XOR G, and bD becomes a XOR G XOR q before being masked by i", then R is XORed in.
        assertEquals(s.a ^ s.G, s.aU);
        assertEquals(((s.a ^ s.G ^ s.q) & s.i) ^ s.R, s.bD);
    }

    @Test
    public void statePermutationLeavesOrAndAndPairs() throws Exception {
        BitState s = filled(2);
        Permutation round = new StatePermutation(s);
        round.transform(new byte[0], new byte[0]);
        // "(ak & ~a) ^ a gives ak | a": ak = 1100 and a = 1010 give 1110.
        assertEquals(s.ak | s.a, s.bX);
        assertEquals(s.ak & s.a, s.bs);
        // "(f & ~B) ^ f = f & B": f = 1100 and B = 1010 give 1000.
        assertEquals(s.f & s.B, s.cb);
        assertEquals(s.B | s.f, s.bM);
    }

    @Test
    public void keccakPermutationLeavesSplitsOfUpdatedWords() throws Exception {
        BitState s = filled(3);
        Permutation round = new KeccakPermutation(s);
        round.transform(new byte[0], new byte[0]);
        // "w85 = w39 & w63, w147 = w39 & ~w63": 1100 and 1010 give 1000 and 0100.
        assertEquals(s.w39 & s.w63, s.w85);
        assertEquals(s.w39 & ~s.w63, s.w147);
        // "w95 = w24 & ~w2" and "w4 & ~(w34 & w4) equals w4 & ~w34".
        assertEquals(s.w24 & ~s.w2, s.w95);
        assertEquals(s.w4 & ~s.w34, s.w165);
    }

    @Test
    public void roundsWorkLaneByLaneOnTheSharedStateOnly() throws Exception {
        long mask = 0x5A5A_F0F0_0FF0_3C3CL;
        for (Function<BitState, Permutation> round : new Function[] {
                (Function<BitState, Permutation>) BitsliceRound::new,
                (Function<BitState, Permutation>) StatePermutation::new,
                (Function<BitState, Permutation>) KeccakPermutation::new}) {
            // Each lane gives what that lane alone gives.
            BitState x = filled(4), y = filled(5), mixed = new BitState();
            for (Field field : FIELDS) {
                field.setLong(mixed, field.getLong(x) & mask | field.getLong(y) & ~mask);
            }
            run(round, x);
            run(round, y);
            run(round, mixed);
            for (Field field : FIELDS) {
                assertEquals(field.getName(), field.getLong(x) & mask | field.getLong(y) & ~mask, field.getLong(mixed));
            }

            // Two rounds on one BitState see each other's writes: together they act as two calls.
            BitState shared = filled(6), twice = filled(6), once = filled(6);
            round.apply(shared).transform(null, null);
            round.apply(shared).transform(null, null);
            Permutation single = round.apply(twice);
            single.transform(null, null);
            single.transform(null, null);
            run(round, once);
            boolean differsFromOnce = false;
            for (Field field : FIELDS) {
                assertEquals(field.getName(), field.getLong(twice), field.getLong(shared));
                differsFromOnce |= field.getLong(once) != field.getLong(shared);
            }
            assertTrue(differsFromOnce);

            // The byte arrays are neither read nor written.
            byte[] input = {1, 2, 3}, output = new byte[3];
            BitState withArrays = filled(7);
            round.apply(withArrays).transform(input, output);
            BitState withNull = run(round, filled(7));
            for (Field field : FIELDS) {
                assertEquals(field.getName(), field.getLong(withNull), field.getLong(withArrays));
            }
            assertEquals(3, input[2]);
            assertEquals(0, output[0] | output[1] | output[2]);

            assertThrows(NullPointerException.class, () -> round.apply(null).transform(null, null));
        }
    }
}
