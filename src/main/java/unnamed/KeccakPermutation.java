/*
 * Runs a fixed, straight-line sequence of bitwise AND, AND-NOT, OR and XOR assignments over the
 * integer word fields of a BitState and rewrites that state in place. The constructor only stores
 * the BitState reference. transform then reads and writes the words in one fixed order, with no
 * branches or loops. Many fields act first as scratch space and later as lasting results, so each
 * step depends on the values left by the steps above it. Only bitwise operators appear, so each
 * bit position of the words is computed independently of every other position, and each call
 * starts from whatever the previous call or any other holder of the BitState left there.
 */
package unnamed;

/**
 * Holds no data besides the BitState reference, so every effect of transform lands in that
 * BitState and nothing is kept between calls here.
 */
final class KeccakPermutation implements Permutation {

    /**
     * final only fixes which BitState this object works on; the words inside it are still
     * rewritten by each transform call.
     */
    private final BitState state;

    /**
     * A null state is not rejected here. It shows up as a NullPointerException on the first field
     * access in transform.
     */
    KeccakPermutation(BitState state) {
        // Stores the caller's reference itself, so the caller and this object share one BitState:
        // changes made by transform are visible through any other reference to it, and values set
        // through those references are what the next call starts from.
        this.state = state;
    }

    /**
     * The result of transform is the new contents of the BitState words; nothing is returned, and
     * the same sequence of steps runs on every call.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // Fixed boolean circuit over the shared state words; the byte arrays are not read or written.
        this.state.w166 ^= this.state.w133;
        this.state.w166 = this.state.w62 & ~this.state.w166;
        // Each XOR in this chain folds the word updated just above into the next one, so the new
        // w150 already carries the new w84, w166, w68, w164 and w96 in turn. Swapping any two
        // steps would combine different versions of the words.
        this.state.w96 ^= this.state.w98;
        this.state.w164 ^= this.state.w96;
        this.state.w68 ^= this.state.w164;
        this.state.w166 ^= this.state.w68;
        this.state.w84 ^= this.state.w166;
        this.state.w150 ^= this.state.w84;
        // From here w166, and w68 on the next line, stop holding values that were folded into w84
        // and become scratch words; only the steps below see these new contents.
        this.state.w166 = this.state.w29 | this.state.w150;
        this.state.w68 = this.state.w37 ^ this.state.w84;
        this.state.w151 ^= this.state.w68;
        this.state.w151 &= ~this.state.w29;
        // These three steps form (w21 | w68) ^ w68, which equals w21 & ~w68, and then set every
        // bit of w29. For w21 = 1010 and w68 = 0110 the OR is 1110, the XOR gives 1000, and ORing
        // w29 = 0001 yields 1001.
        this.state.w164 = this.state.w21 | this.state.w68;
        this.state.w164 ^= this.state.w68;
        this.state.w164 |= this.state.w29;
        this.state.w96 = this.state.w37 & ~this.state.w84;
        // (w37 & ~w84) | w84 reduces to w37 | w84, because the bits the AND-NOT drops are exactly
        // those the OR puts back. The result then loses the bits of w21 and is XORed with w84.
        this.state.w133 = this.state.w96 | this.state.w84;
        this.state.w133 &= ~this.state.w21;
        this.state.w133 ^= this.state.w84;
        // The value w125 held on entry reaches the rest of the circuit only through w164, since
        // w125 is overwritten right after this fold.
        this.state.w125 ^= this.state.w96;
        this.state.w164 ^= this.state.w125;
        this.state.w125 = this.state.w21 | this.state.w96;
        this.state.w125 ^= this.state.w84;
        this.state.w125 &= this.state.w29;
        // w68 is read into w43 here because the line after next overwrites w68 with w29 | w43.
        this.state.w43 = this.state.w96 & ~this.state.w21;
        this.state.w43 ^= this.state.w68;
        this.state.w68 = this.state.w29 | this.state.w43;
        this.state.w125 ^= this.state.w43;
        this.state.w151 ^= this.state.w43;
        // Bits set in the accumulated w151 become 0 and the rest copy w5; w164 is then XORed in to
        // finish this value.
        this.state.w151 = this.state.w5 & ~this.state.w151;
        this.state.w151 ^= this.state.w164;
        // The AND with w121 goes into w164 before the OR on the next line widens w151. Doing the
        // OR first would make the AND return w121 itself. For w121 = 0101 and w151 = 0011 the AND
        // is 0001 and the OR is 0111.
        this.state.w164 = this.state.w121 & this.state.w151;
        this.state.w151 |= this.state.w121;
        // w43 is reused for w37 | w84; it feeds w3, w125 and the XOR into w90 before it is
        // overwritten with w84 & ~w37.
        this.state.w43 = this.state.w37 | this.state.w84;
        this.state.w3 = this.state.w29 | this.state.w43;
        this.state.w3 ^= this.state.w150;
        this.state.w3 = this.state.w5 & ~this.state.w3;
        this.state.w3 ^= this.state.w125;
        this.state.w125 = this.state.w43 ^ this.state.w21;
        this.state.w68 ^= this.state.w125;
        this.state.w90 ^= this.state.w43;
        this.state.w90 &= ~this.state.w29;
        this.state.w43 = this.state.w84 & ~this.state.w37;
        this.state.w125 = this.state.w43 & ~this.state.w21;
        this.state.w125 ^= this.state.w96;
        this.state.w166 ^= this.state.w125;
        this.state.w166 &= this.state.w5;
        // w84 & ~(w84 & ~w37) reduces to w84 & w37: for w84 = 1100 and w37 = 1010 the inner
        // AND-NOT is 0100 and the result is 1000. The OR with w21 then completes the term XORed
        // into w90.
        this.state.w43 = this.state.w84 & ~this.state.w43;
        this.state.w43 |= this.state.w21;
        this.state.w90 ^= this.state.w43;
        this.state.w90 &= this.state.w5;
        this.state.w90 ^= this.state.w68;
        // w164 takes in w90 and then w62. w62 is still at its entry value here, because it is
        // overwritten only much further down, and w164 keeps this result as an input to later
        // sections.
        this.state.w164 ^= this.state.w90;
        this.state.w164 ^= this.state.w62;
        this.state.w151 ^= this.state.w90;
        // w108 is written only by this XOR, so its final value is its entry value XOR the w151
        // built just above.
        this.state.w108 ^= this.state.w151;
        // w151 is rebuilt as ((w21 | w84) ^ w84) | w29, which is (w21 & ~w84) | w29, and is then
        // XORed with the w133 formed earlier in this section.
        this.state.w151 = this.state.w21 | this.state.w84;
        this.state.w151 ^= this.state.w84;
        this.state.w151 |= this.state.w29;
        this.state.w151 ^= this.state.w133;
        this.state.w166 ^= this.state.w151;
        // As with w164 above, the AND of w121 with w166, XORed with w3, goes into w149, while the
        // OR, also XORed with w3, goes into w34. The AND must come first because the OR changes
        // w166.
        this.state.w151 = this.state.w121 & this.state.w166;
        this.state.w151 ^= this.state.w3;
        this.state.w149 ^= this.state.w151;
        this.state.w166 |= this.state.w121;
        this.state.w166 ^= this.state.w3;
        this.state.w34 ^= this.state.w166;
        // w98 still holds its entry value here, which the opening XOR chain also read. w128 is
        // read in before the next line replaces it with w0 & w32.
        this.state.w98 &= ~this.state.w8;
        this.state.w98 ^= this.state.w128;
        this.state.w128 = this.state.w0 & this.state.w32;
        this.state.w165 ^= this.state.w128;
        this.state.w144 ^= this.state.w165;
        this.state.w144 &= this.state.w24;
        this.state.w144 ^= this.state.w98;
        this.state.w144 &= this.state.w62;
        // Three combinations of w8 with the new w128 follow: w8 & ~w128 here, w8 & w128 two lines
        // on, and w8 & ~w128 again further down, each starting a different word. Neither w8 nor
        // w128 changes between them.
        this.state.w98 = this.state.w8 & ~this.state.w128;
        this.state.w98 ^= this.state.w57;
        this.state.w57 = this.state.w8 & this.state.w128;
        this.state.w57 ^= this.state.w86;
        this.state.w57 = this.state.w24 & ~this.state.w57;
        this.state.w57 ^= this.state.w98;
        this.state.w92 ^= this.state.w57;
        // After taking in w92, w41 masks the four updates below, each of the form x = w41 & ~x or
        // x &= w41 followed by XORs. w41 is changed again only near the end of the method, so
        // these reads all see this value.
        this.state.w41 ^= this.state.w92;
        this.state.w49 = this.state.w41 & ~this.state.w49;
        this.state.w49 ^= this.state.w91;
        // The masked w49, w79 and w159 are each XORed into a different word (w36, w105, w14). w76
        // keeps its own result and later serves as a mask many times in the final section.
        this.state.w36 ^= this.state.w49;
        this.state.w79 &= this.state.w41;
        this.state.w79 ^= this.state.w163;
        this.state.w105 ^= this.state.w79;
        this.state.w159 = this.state.w41 & ~this.state.w159;
        this.state.w159 ^= this.state.w59;
        this.state.w14 ^= this.state.w159;
        this.state.w76 = this.state.w41 & ~this.state.w76;
        this.state.w76 ^= this.state.w142;
        this.state.w76 ^= this.state.w0;
        // w8 & ~w128 is formed again, this time into w128 itself. It is then masked out of w24,
        // XORed with w152 and carried through w144 into w31.
        this.state.w128 = this.state.w8 & ~this.state.w128;
        this.state.w128 ^= this.state.w147;
        this.state.w128 = this.state.w24 & ~this.state.w128;
        this.state.w128 ^= this.state.w152;
        this.state.w144 ^= this.state.w128;
        // w31 is written only here. Every step below that uses it, starting with this section's
        // combinations with w39, w47, w55 and w63, reads this value.
        this.state.w31 ^= this.state.w144;
        this.state.w144 = this.state.w39 ^ this.state.w31;
        this.state.w152 = this.state.w47 & ~this.state.w144;
        this.state.w147 = this.state.w47 & this.state.w144;
        // (w47 & w144) ^ w144 equals w144 & ~w47: with w47 = 1100 and w144 = 1010 the AND is 1000
        // and the XOR is 0010.
        this.state.w147 ^= this.state.w144;
        this.state.w142 = this.state.w47 & ~this.state.w144;
        // (w47 & ~w144) ^ w144 equals w47 | w144, because the two operands share no set bit, so
        // the XOR acts as an OR: 0100 ^ 1010 = 1110 for the values above.
        this.state.w142 ^= this.state.w144;
        // w144 can be reused because the three lines above have already consumed its value.
        this.state.w144 = this.state.w55 & ~this.state.w142;
        this.state.w142 ^= this.state.w55;
        this.state.w159 = this.state.w31 & ~this.state.w39;
        this.state.w116 ^= this.state.w159;
        this.state.w59 = this.state.w55 & ~this.state.w116;
        // w31 & ~w159, with w159 = w31 & ~w39, reduces to w31 & w39. For w31 = 1100 and w39 = 1010
        // it is 1100 & ~0100 = 1000.
        this.state.w79 = this.state.w31 & ~this.state.w159;
        this.state.w163 = this.state.w47 & ~this.state.w79;
        this.state.w163 ^= this.state.w31;
        this.state.w79 = this.state.w47 & ~this.state.w79;
        // w49, w91 and w92 all start as w47 & ~w31 and then diverge. w91 gains w39 and w55 at
        // once, w49 gains w57 a few lines down, and w92 keeps the bare value until w49 is XORed
        // into it further on.
        this.state.w49 = this.state.w47 & ~this.state.w31;
        this.state.w91 = this.state.w47 & ~this.state.w31;
        this.state.w91 ^= this.state.w39;
        this.state.w91 |= this.state.w55;
        this.state.w92 = this.state.w47 & ~this.state.w31;
        this.state.w57 = this.state.w39 & this.state.w31;
        this.state.w98 = this.state.w57 & ~this.state.w55;
        this.state.w98 ^= this.state.w152;
        this.state.w98 |= this.state.w63;
        this.state.w49 ^= this.state.w57;
        this.state.w86 = this.state.w49 & ~this.state.w55;
        this.state.w86 ^= this.state.w116;
        this.state.w86 &= ~this.state.w63;
        // w69 is read here at its entry value, before it is reassigned as w59 & w55 a few lines
        // down.
        this.state.w49 &= this.state.w55;
        this.state.w49 ^= this.state.w69;
        this.state.w49 &= ~this.state.w63;
        this.state.w49 ^= this.state.w59;
        this.state.w49 &= this.state.w89;
        this.state.w59 = this.state.w47 & this.state.w57;
        this.state.w59 ^= this.state.w39;
        // w69 and w59 both become w59 & w55 here and then diverge through separate XORs with w79
        // and w104.
        this.state.w69 = this.state.w59 & this.state.w55;
        this.state.w59 &= this.state.w55;
        this.state.w57 &= this.state.w47;
        this.state.w116 = this.state.w39 & ~this.state.w31;
        this.state.w165 = this.state.w55 & ~this.state.w116;
        this.state.w165 ^= this.state.w147;
        this.state.w98 ^= this.state.w165;
        this.state.w165 = this.state.w47 & ~this.state.w116;
        this.state.w165 ^= this.state.w159;
        this.state.w144 ^= this.state.w165;
        this.state.w110 ^= this.state.w144;
        this.state.w49 ^= this.state.w110;
        this.state.w56 ^= this.state.w49;
        this.state.w116 &= this.state.w47;
        // w49 restarts as w31 | w39 only after its earlier value has reached w56. The new value is
        // then XORed into w79, w104, w57 and w92 below.
        this.state.w49 = this.state.w31 | this.state.w39;
        this.state.w79 ^= this.state.w49;
        this.state.w91 ^= this.state.w79;
        this.state.w91 |= this.state.w63;
        this.state.w91 ^= this.state.w142;
        this.state.w69 ^= this.state.w79;
        this.state.w79 = this.state.w47 & ~this.state.w49;
        this.state.w79 &= this.state.w55;
        this.state.w79 ^= this.state.w116;
        this.state.w86 ^= this.state.w79;
        // These steps give w86 the value it keeps to the end of the method. From here on w86 is
        // used as a mask in many later steps, starting with w98 = w86 & ~w76.
        this.state.w86 = this.state.w89 & ~this.state.w86;
        this.state.w86 ^= this.state.w98;
        this.state.w86 ^= this.state.w8;
        this.state.w98 = this.state.w86 & ~this.state.w76;
        this.state.w104 ^= this.state.w49;
        this.state.w59 ^= this.state.w104;
        this.state.w104 = this.state.w47 & ~this.state.w49;
        this.state.w104 ^= this.state.w159;
        this.state.w57 ^= this.state.w49;
        this.state.w57 = this.state.w55 & ~this.state.w57;
        this.state.w57 ^= this.state.w152;
        this.state.w92 ^= this.state.w49;
        // w55 & ~w92 is computed twice, into w49 here and into w92 a few lines on. w92 still holds
        // the same input at both points, and each copy goes on to different terms.
        this.state.w49 = this.state.w55 & ~this.state.w92;
        this.state.w49 ^= this.state.w163;
        this.state.w49 |= this.state.w63;
        this.state.w49 ^= this.state.w57;
        this.state.w49 &= this.state.w89;
        this.state.w92 = this.state.w55 & ~this.state.w92;
        this.state.w92 ^= this.state.w104;
        this.state.w92 &= ~this.state.w63;
        this.state.w92 ^= this.state.w59;
        this.state.w92 = this.state.w89 & ~this.state.w92;
        this.state.w92 ^= this.state.w91;
        // w10 becomes its entry value XOR this w92. It is later used, unchanged, as the mask in
        // the section that builds w45 and w33.
        this.state.w10 ^= this.state.w92;
        this.state.w92 = this.state.w55 & this.state.w31;
        this.state.w92 ^= this.state.w147;
        this.state.w92 |= this.state.w63;
        this.state.w92 ^= this.state.w69;
        this.state.w49 ^= this.state.w92;
        // w124 is written only here; the section over w20 and w12 below reads it as a mask.
        this.state.w124 ^= this.state.w49;
        // This chain, w35 into w118 into w61, sets w61, which is not written again in the rest of
        // the method. The long run that follows derives most of its words from w61 through OR and
        // AND-NOT.
        this.state.w35 |= this.state.w0;
        this.state.w35 ^= this.state.w52;
        this.state.w118 ^= this.state.w35;
        this.state.w61 ^= this.state.w118;
        // (w61 | w7) ^ w7 equals w61 & ~w7. Masking with w15 and XORing w61 back leaves w61 &
        // ~(w15 & ~w7). For w61 = 1100, w7 = 1010 and w15 = 0110: 0100, still 0100 after the mask,
        // and 1000 after the XOR.
        this.state.w118 = this.state.w61 | this.state.w7;
        this.state.w118 ^= this.state.w7;
        this.state.w118 &= this.state.w15;
        this.state.w118 ^= this.state.w61;
        this.state.w35 = this.state.w64 & ~this.state.w61;
        this.state.w35 ^= this.state.w13;
        this.state.w52 = this.state.w29 & ~this.state.w61;
        this.state.w52 ^= this.state.w64;
        // w49 and w92 split w53 by w52 into two parts with no common bits, whose OR is w53.
        this.state.w49 = this.state.w53 & this.state.w52;
        this.state.w92 = this.state.w53 & ~this.state.w52;
        this.state.w69 = this.state.w64 & ~this.state.w61;
        this.state.w69 &= ~this.state.w53;
        this.state.w69 = this.state.w7 & ~this.state.w69;
        this.state.w147 = this.state.w39 & ~this.state.w61;
        this.state.w147 &= ~this.state.w31;
        // w138 and w126 are read here at their entry values. Both are changed in place later in
        // this section, after all such reads.
        this.state.w91 = this.state.w61 | this.state.w138;
        this.state.w91 ^= this.state.w126;
        this.state.w59 = this.state.w65 & ~this.state.w61;
        this.state.w59 ^= this.state.w137;
        this.state.w59 = this.state.w15 & ~this.state.w59;
        this.state.w104 = this.state.w13 & ~this.state.w61;
        this.state.w104 ^= this.state.w37;
        this.state.w104 = this.state.w53 & ~this.state.w104;
        this.state.w104 ^= this.state.w35;
        this.state.w104 &= this.state.w7;
        // w1 is read here before it is updated in place further down, so this term uses its entry
        // value.
        this.state.w35 = this.state.w61 | this.state.w37;
        this.state.w35 ^= this.state.w1;
        this.state.w49 ^= this.state.w35;
        this.state.w35 = this.state.w64 & ~this.state.w61;
        this.state.w35 ^= this.state.w37;
        this.state.w35 = this.state.w53 & ~this.state.w35;
        this.state.w57 = this.state.w39 & ~this.state.w61;
        this.state.w57 ^= this.state.w65;
        this.state.w57 &= this.state.w15;
        this.state.w57 ^= this.state.w141;
        this.state.w65 = this.state.w61 | this.state.w126;
        this.state.w65 ^= this.state.w7;
        // w163 is built from w65 before w65 loses the bits of w15 on the line after. The masked
        // w65 is later XORed with w133 and folded back into w163.
        this.state.w163 = this.state.w15 | this.state.w65;
        this.state.w163 ^= this.state.w141;
        this.state.w163 &= ~this.state.w31;
        this.state.w65 &= ~this.state.w15;
        this.state.w138 &= ~this.state.w61;
        this.state.w138 ^= this.state.w39;
        this.state.w138 = this.state.w15 & ~this.state.w138;
        this.state.w138 ^= this.state.w91;
        this.state.w138 |= this.state.w31;
        // w91 is overwritten once its earlier value has gone into w138. w143 is still at its entry
        // value here, since it is ORed with w61 only a few lines later.
        this.state.w91 = this.state.w61 | this.state.w143;
        this.state.w91 ^= this.state.w64;
        this.state.w152 = this.state.w37 ^ this.state.w61;
        this.state.w48 |= this.state.w61;
        this.state.w48 ^= this.state.w7;
        this.state.w143 |= this.state.w61;
        this.state.w143 ^= this.state.w13;
        this.state.w92 ^= this.state.w143;
        // (w141 & ~w61) ^ w141 equals w141 & w61: for w141 = 1100 and w61 = 1010 the AND-NOT is
        // 0100 and the XOR is 1000. This read of w141 comes before w141 is ORed with w61 below.
        this.state.w143 = this.state.w141 & ~this.state.w61;
        this.state.w143 ^= this.state.w141;
        this.state.w143 &= ~this.state.w15;
        this.state.w143 |= this.state.w31;
        // w27 is read into w159 before the following lines replace it with w29 ^ w61.
        this.state.w159 = this.state.w29 & ~this.state.w61;
        this.state.w159 ^= this.state.w27;
        this.state.w159 = this.state.w53 & ~this.state.w159;
        this.state.w27 = this.state.w29 ^ this.state.w61;
        this.state.w80 ^= this.state.w27;
        this.state.w104 ^= this.state.w80;
        this.state.w141 |= this.state.w61;
        this.state.w141 ^= this.state.w73;
        this.state.w141 |= this.state.w31;
        this.state.w141 ^= this.state.w48;
        this.state.w141 |= this.state.w23;
        this.state.w106 &= ~this.state.w61;
        this.state.w106 ^= this.state.w37;
        this.state.w106 = this.state.w53 & ~this.state.w106;
        this.state.w106 ^= this.state.w152;
        // This cascade ends in w50, which keeps its value to the end of the method. It is combined
        // straight away with w34, which has been final since the first section.
        this.state.w137 ^= this.state.w61;
        this.state.w59 ^= this.state.w137;
        this.state.w138 ^= this.state.w59;
        this.state.w141 ^= this.state.w138;
        this.state.w50 ^= this.state.w141;
        // w141, w138 and w59 all start as w50 | w34 and later take different XORs: w69, w165 and
        // w4 respectively.
        this.state.w141 = this.state.w50 | this.state.w34;
        this.state.w138 = this.state.w50 | this.state.w34;
        this.state.w59 = this.state.w50 | this.state.w34;
        this.state.w137 = this.state.w34 & ~this.state.w50;
        this.state.w78 ^= this.state.w61;
        this.state.w152 = this.state.w53 & this.state.w78;
        this.state.w152 ^= this.state.w91;
        // (w7 & ~w152) ^ w152 equals w7 | w152 by the same disjoint-bits rule; the result then
        // loses the bits of w45.
        this.state.w91 = this.state.w7 & ~this.state.w152;
        this.state.w91 ^= this.state.w152;
        this.state.w91 &= ~this.state.w45;
        // w53 & w78 is computed again because w152 has been overwritten since the first time; this
        // copy is XORed with w27 instead of w91.
        this.state.w152 = this.state.w53 & this.state.w78;
        this.state.w152 ^= this.state.w27;
        this.state.w152 &= this.state.w7;
        this.state.w152 ^= this.state.w106;
        this.state.w91 ^= this.state.w152;
        // w2 is written only here; later sections use it as a mask alongside w135 and w24.
        this.state.w2 ^= this.state.w91;
        this.state.w78 |= this.state.w53;
        this.state.w78 = this.state.w7 & ~this.state.w78;
        this.state.w91 = this.state.w61 | this.state.w126;
        this.state.w91 &= ~this.state.w31;
        this.state.w91 ^= this.state.w118;
        this.state.w91 &= ~this.state.w23;
        // w118 is reused for (w61 | w64) ^ w29 once the line above has consumed its earlier value
        // into w91.
        this.state.w118 = this.state.w61 | this.state.w64;
        this.state.w118 ^= this.state.w29;
        this.state.w35 ^= this.state.w118;
        this.state.w69 ^= this.state.w35;
        this.state.w93 ^= this.state.w118;
        this.state.w93 = this.state.w7 & ~this.state.w93;
        this.state.w93 ^= this.state.w92;
        // (w61 | w126) ^ w126 equals w61 & ~w126, with w126 still at its entry value.
        this.state.w92 = this.state.w61 | this.state.w126;
        this.state.w92 ^= this.state.w126;
        this.state.w147 ^= this.state.w92;
        this.state.w147 |= this.state.w23;
        this.state.w92 = this.state.w61 | this.state.w29;
        this.state.w92 = this.state.w53 & ~this.state.w92;
        this.state.w92 ^= this.state.w13;
        this.state.w92 = this.state.w7 & ~this.state.w92;
        this.state.w92 ^= this.state.w37;
        this.state.w92 |= this.state.w45;
        this.state.w92 ^= this.state.w104;
        // w22 is written only here and is read afterwards by the combinations with w30 and w14.
        this.state.w22 ^= this.state.w92;
        this.state.w92 = this.state.w14 & ~this.state.w22;
        this.state.w104 = this.state.w22 ^ this.state.w14;
        this.state.w13 = this.state.w53 & ~this.state.w61;
        this.state.w13 ^= this.state.w52;
        this.state.w78 ^= this.state.w13;
        this.state.w78 |= this.state.w45;
        this.state.w78 ^= this.state.w69;
        // w4 is written only here. The lines that follow build many AND, OR and AND-NOT
        // combinations of w4 with w50 and w34, each stored in its own word for later steps.
        this.state.w4 ^= this.state.w78;
        this.state.w78 = this.state.w4 & ~this.state.w50;
        this.state.w69 = this.state.w4 & ~this.state.w34;
        // w13, w52 and w118 all start equal to w69 & ~w50, which is w4 & ~w34 & ~w50. w118 and w52
        // are later XORed with w142 and w165 respectively.
        this.state.w13 = this.state.w69 & ~this.state.w50;
        this.state.w52 = this.state.w69 & ~this.state.w50;
        this.state.w118 = this.state.w69 & ~this.state.w50;
        // (w50 | w4) ^ w4 equals w50 & ~w4, by the same identity used above.
        this.state.w35 = this.state.w50 | this.state.w4;
        this.state.w35 ^= this.state.w4;
        this.state.w152 = this.state.w34 ^ this.state.w4;
        this.state.w106 = this.state.w152 & ~this.state.w50;
        this.state.w78 ^= this.state.w152;
        this.state.w27 = this.state.w152 & ~this.state.w50;
        this.state.w152 |= this.state.w50;
        this.state.w152 ^= this.state.w34;
        this.state.w59 ^= this.state.w4;
        this.state.w73 = this.state.w50 | this.state.w4;
        this.state.w73 ^= this.state.w69;
        this.state.w80 = this.state.w4 ^ this.state.w50;
        this.state.w79 = this.state.w4 & ~this.state.w50;
        this.state.w116 = this.state.w4 & ~this.state.w50;
        this.state.w142 = this.state.w34 | this.state.w4;
        this.state.w137 ^= this.state.w142;
        this.state.w110 = this.state.w50 | this.state.w142;
        this.state.w110 ^= this.state.w69;
        this.state.w118 ^= this.state.w142;
        this.state.w116 ^= this.state.w142;
        // w142 & ~w4, with w142 = w34 | w4, reduces to w34 & ~w4. For w34 = 1010 and w4 = 0110
        // that is 1110 & 1001 = 1000.
        this.state.w69 = this.state.w142 & ~this.state.w4;
        this.state.w141 ^= this.state.w69;
        this.state.w69 = this.state.w50 | this.state.w142;
        this.state.w144 = this.state.w50 | this.state.w4;
        this.state.w165 = this.state.w34 & ~this.state.w4;
        this.state.w166 = this.state.w165 & ~this.state.w50;
        this.state.w166 ^= this.state.w34;
        this.state.w79 ^= this.state.w165;
        this.state.w3 = this.state.w165 & ~this.state.w50;
        this.state.w3 ^= this.state.w142;
        this.state.w27 ^= this.state.w165;
        // w165 switches from w34 & ~w4 to w34 & w4 only after its first value has reached w166,
        // w79, w3 and w27.
        this.state.w165 = this.state.w34 & this.state.w4;
        this.state.w106 ^= this.state.w165;
        this.state.w138 ^= this.state.w165;
        this.state.w52 ^= this.state.w165;
        this.state.w151 = this.state.w50 | this.state.w165;
        this.state.w151 ^= this.state.w34;
        // w4 & ~(w34 & w4) reduces to w4 & ~w34.
        this.state.w165 = this.state.w4 & ~this.state.w165;
        // w126 is still at its entry value here, as in the other reads of it in this section.
        this.state.w133 = this.state.w126 & ~this.state.w61;
        this.state.w133 ^= this.state.w39;
        this.state.w111 ^= this.state.w133;
        this.state.w111 &= ~this.state.w31;
        this.state.w111 ^= this.state.w57;
        this.state.w111 |= this.state.w23;
        this.state.w65 ^= this.state.w133;
        this.state.w163 ^= this.state.w65;
        this.state.w147 ^= this.state.w163;
        // w122 is written only here, after this cascade has collected w133, w65, w163 and w147. It
        // then masks w4 and w56 at once, and w20 and w132 later.
        this.state.w122 ^= this.state.w147;
        this.state.w147 = this.state.w4 & ~this.state.w122;
        this.state.w163 = this.state.w56 & ~this.state.w122;
        // w1 is updated in place from its entry value, which has already been read into w35, and
        // is then folded into w159.
        this.state.w1 &= ~this.state.w61;
        this.state.w1 ^= this.state.w64;
        this.state.w159 ^= this.state.w1;
        this.state.w159 &= this.state.w7;
        this.state.w159 ^= this.state.w49;
        this.state.w159 |= this.state.w45;
        this.state.w159 ^= this.state.w93;
        // w159 keeps this value to the end and is used below as a mask together with w76 and w86.
        // w16 is read here at its entry value, before it is changed further down.
        this.state.w159 ^= this.state.w16;
        this.state.w93 = this.state.w76 | this.state.w159;
        this.state.w49 = this.state.w159 & ~this.state.w76;
        this.state.w1 = this.state.w86 | this.state.w159;
        // w126 loses the bits of w61 and w15 and then gets w61 back by XOR. Since w61's bits have
        // just been cleared, that XOR acts as an OR, giving (w126 & ~w61 & ~w15) | w61.
        this.state.w126 &= ~this.state.w61;
        this.state.w126 &= ~this.state.w15;
        this.state.w126 ^= this.state.w61;
        this.state.w126 |= this.state.w31;
        // w103 is read at its entry value, before it is reassigned in the section built on w9.
        this.state.w126 ^= this.state.w103;
        this.state.w91 ^= this.state.w126;
        this.state.w32 ^= this.state.w91;
        this.state.w91 = this.state.w39 & ~this.state.w61;
        this.state.w91 ^= this.state.w7;
        this.state.w91 &= ~this.state.w15;
        this.state.w91 ^= this.state.w48;
        this.state.w143 ^= this.state.w91;
        this.state.w111 ^= this.state.w143;
        // w54 is written only here. It is then ORed with w164 into w111, and with w91 into w148
        // later.
        this.state.w54 ^= this.state.w111;
        this.state.w111 = this.state.w54 | this.state.w164;
        // w0 and w62 are both still at their entry values here. Each is overwritten much later, so
        // these reads must stay above those points.
        this.state.w155 &= ~this.state.w0;
        this.state.w155 ^= this.state.w17;
        this.state.w155 &= this.state.w62;
        this.state.w155 ^= this.state.w66;
        // w9 is written only here, and the rest of this section derives its words from w9 with
        // w134, w89, w112 and w63. w148 is read on the next line, before it changes further down.
        this.state.w9 ^= this.state.w155;
        this.state.w155 = this.state.w148 ^ this.state.w9;
        // w17 takes w89 & w66 before w66 is replaced with w89 & ~w66, so the two split w89 into
        // disjoint parts according to w9 & ~w134.
        this.state.w66 = this.state.w9 & ~this.state.w134;
        this.state.w17 = this.state.w89 & this.state.w66;
        this.state.w66 = this.state.w89 & ~this.state.w66;
        this.state.w66 ^= this.state.w157;
        this.state.w66 &= this.state.w112;
        this.state.w143 = this.state.w9 & ~this.state.w115;
        this.state.w143 ^= this.state.w134;
        this.state.w143 &= this.state.w89;
        // w9 & ~w134 is recomputed several times in this section, into w66, w91 and twice into
        // w64. Each holder is changed before the next use, and each copy then gets its own XOR
        // term.
        this.state.w91 = this.state.w9 & ~this.state.w134;
        this.state.w91 ^= this.state.w115;
        this.state.w48 = this.state.w89 & this.state.w91;
        this.state.w48 ^= this.state.w155;
        this.state.w66 ^= this.state.w48;
        this.state.w48 = this.state.w89 | this.state.w91;
        this.state.w48 &= this.state.w112;
        this.state.w155 = this.state.w9 & this.state.w134;
        this.state.w155 ^= this.state.w81;
        // w126 and w155 both become w89 & w155 here. w155 then takes more terms, while w126 waits
        // until w148 is ready.
        this.state.w126 = this.state.w89 & this.state.w155;
        this.state.w155 &= this.state.w89;
        this.state.w103 = this.state.w9 & this.state.w134;
        this.state.w103 ^= this.state.w115;
        this.state.w103 = this.state.w89 & ~this.state.w103;
        this.state.w64 = this.state.w9 & ~this.state.w134;
        this.state.w64 ^= this.state.w81;
        this.state.w155 ^= this.state.w64;
        this.state.w155 = this.state.w112 & ~this.state.w155;
        this.state.w64 = this.state.w9 & ~this.state.w134;
        this.state.w64 ^= this.state.w157;
        this.state.w64 &= this.state.w89;
        this.state.w64 = this.state.w112 & ~this.state.w64;
        this.state.w81 = this.state.w157 ^ this.state.w9;
        this.state.w143 ^= this.state.w81;
        this.state.w81 &= ~this.state.w89;
        // w88 is read at its entry value in w9 & ~w88 and is overwritten by the result.
        this.state.w88 = this.state.w9 & ~this.state.w88;
        this.state.w88 ^= this.state.w157;
        this.state.w81 ^= this.state.w88;
        this.state.w81 &= this.state.w112;
        this.state.w81 ^= this.state.w143;
        this.state.w81 |= this.state.w63;
        // w143 is rebuilt as ((w134 ^ w9) & w89) ^ w88 once its earlier value has been folded into
        // w81.
        this.state.w143 = this.state.w134 ^ this.state.w9;
        this.state.w143 &= this.state.w89;
        this.state.w143 ^= this.state.w88;
        // w70 is read here and by w148 just below, before it is reassigned among the w30
        // combinations.
        this.state.w88 = this.state.w9 & ~this.state.w70;
        this.state.w17 ^= this.state.w88;
        this.state.w155 ^= this.state.w17;
        this.state.w155 &= this.state.w63;
        // This is the last read of the entry value of w148; the new value is folded into both w139
        // and w126.
        this.state.w148 = this.state.w9 & ~this.state.w148;
        this.state.w148 ^= this.state.w70;
        this.state.w139 ^= this.state.w148;
        this.state.w139 = this.state.w112 & ~this.state.w139;
        // The result is w63 & ~(w112 & ~(w139 ^ w148)) XOR w66, and it goes next into w40, which
        // no other step writes.
        this.state.w139 = this.state.w63 & ~this.state.w139;
        this.state.w139 ^= this.state.w66;
        this.state.w40 ^= this.state.w139;
        this.state.w126 ^= this.state.w148;
        this.state.w126 &= this.state.w112;
        this.state.w126 ^= this.state.w143;
        this.state.w126 &= this.state.w63;
        // (w9 & w134) ^ w134 equals w134 & ~w9: for w9 = 1100 and w134 = 1010, 1000 ^ 1010 = 0010.
        this.state.w143 = this.state.w9 & this.state.w134;
        this.state.w143 ^= this.state.w134;
        this.state.w143 = this.state.w89 & ~this.state.w143;
        this.state.w143 ^= this.state.w91;
        this.state.w64 ^= this.state.w143;
        this.state.w126 ^= this.state.w64;
        // w30 is written only here and becomes the pivot of the next run of combinations with w22,
        // w14 and w164.
        this.state.w30 ^= this.state.w126;
        this.state.w126 = this.state.w30 & ~this.state.w22;
        // w30 & ~(w30 & ~w22) reduces to w30 & w22.
        this.state.w143 = this.state.w30 & ~this.state.w126;
        this.state.w143 ^= this.state.w14;
        this.state.w91 = this.state.w164 | this.state.w30;
        this.state.w148 = this.state.w54 | this.state.w91;
        this.state.w139 = this.state.w30 & ~this.state.w164;
        this.state.w66 = this.state.w30 & ~this.state.w139;
        this.state.w70 = this.state.w14 & ~this.state.w30;
        this.state.w17 = this.state.w30 & this.state.w22;
        this.state.w70 ^= this.state.w17;
        this.state.w88 = this.state.w14 & this.state.w17;
        // w157 can be overwritten here because all its reads in the w9 section came first.
        this.state.w157 = this.state.w164 ^ this.state.w30;
        this.state.w65 = this.state.w14 & this.state.w30;
        this.state.w65 ^= this.state.w126;
        this.state.w133 = this.state.w14 & this.state.w30;
        this.state.w133 ^= this.state.w17;
        this.state.w17 = this.state.w22 & ~this.state.w30;
        // With w17 = w22 & ~w30, w17 | w30 reduces to w22 | w30; the XOR with w14 completes w57.
        this.state.w57 = this.state.w17 | this.state.w30;
        this.state.w57 ^= this.state.w14;
        this.state.w88 ^= this.state.w17;
        this.state.w90 = this.state.w14 & this.state.w30;
        this.state.w90 ^= this.state.w17;
        this.state.w17 = this.state.w14 & ~this.state.w30;
        this.state.w17 ^= this.state.w126;
        this.state.w68 = this.state.w14 & ~this.state.w30;
        this.state.w43 = this.state.w164 & ~this.state.w30;
        this.state.w125 = this.state.w30 | this.state.w43;
        this.state.w96 = this.state.w22 ^ this.state.w30;
        // With w96 = w22 ^ w30, (w14 & ~w96) ^ w96 equals w14 | w96, and two lines on (w14 & w96)
        // ^ w96 equals w96 & ~w14.
        this.state.w150 = this.state.w14 & ~this.state.w96;
        this.state.w150 ^= this.state.w96;
        this.state.w87 = this.state.w14 & this.state.w96;
        this.state.w87 ^= this.state.w96;
        this.state.w68 ^= this.state.w96;
        this.state.w146 = this.state.w14 & this.state.w96;
        this.state.w146 ^= this.state.w30;
        this.state.w113 = this.state.w14 & this.state.w30;
        this.state.w113 ^= this.state.w22;
        this.state.w127 = this.state.w164 & this.state.w30;
        // w81 and w64 from the w9 section are combined here for w26, which is written only by this
        // XOR.
        this.state.w81 ^= this.state.w64;
        this.state.w26 ^= this.state.w81;
        // w85 is updated in place from its entry value and then cascades through w103, w48 and
        // w155 into w12, which is written only here.
        this.state.w85 &= this.state.w9;
        this.state.w85 ^= this.state.w134;
        this.state.w103 ^= this.state.w85;
        this.state.w48 ^= this.state.w103;
        this.state.w155 ^= this.state.w48;
        this.state.w12 ^= this.state.w155;
        // w147 currently holds w4 & ~w122, so the result keeps the bits of w12 that are not set in
        // w4 & ~w122.
        this.state.w147 = this.state.w12 & ~this.state.w147;
        // w16 and w8 are read here at their entry values; both are reassigned in the section built
        // on w154 below.
        this.state.w16 &= this.state.w0;
        this.state.w16 ^= this.state.w67;
        this.state.w16 |= this.state.w8;
        this.state.w102 ^= this.state.w16;
        this.state.w102 &= ~this.state.w62;
        this.state.w102 ^= this.state.w128;
        // w154 is updated here and again only near the end of the method, so every read in between
        // sees this value.
        this.state.w154 ^= this.state.w102;
        // w128 and w102 both become (w154 & ~w161) | w19. w128 keeps it until the section built on
        // w129, where w102 also gets w58.
        this.state.w102 = this.state.w154 & ~this.state.w161;
        this.state.w128 = this.state.w19 | this.state.w102;
        this.state.w102 |= this.state.w19;
        this.state.w94 &= this.state.w154;
        this.state.w94 ^= this.state.w167;
        this.state.w94 = this.state.w75 & ~this.state.w94;
        // Both w160 and w169 are read at their entry values here; the next lines then reassign
        // w169.
        this.state.w160 = this.state.w154 & ~this.state.w160;
        this.state.w160 ^= this.state.w169;
        // (w154 & ~w161) ^ w161 equals w154 | w161, so w169 becomes (w154 | w161) & w19.
        this.state.w169 = this.state.w154 & ~this.state.w161;
        this.state.w169 ^= this.state.w161;
        this.state.w169 &= this.state.w19;
        this.state.w100 = this.state.w154 & ~this.state.w100;
        this.state.w100 ^= this.state.w114;
        this.state.w100 = this.state.w75 & ~this.state.w100;
        this.state.w153 &= ~this.state.w154;
        this.state.w114 = this.state.w154 & ~this.state.w19;
        // w167 is overwritten only after its entry value was used in w94 above.
        this.state.w167 = this.state.w154 & this.state.w161;
        this.state.w16 = this.state.w154 & ~this.state.w77;
        this.state.w16 ^= this.state.w101;
        this.state.w8 = this.state.w154 & this.state.w156;
        this.state.w8 ^= this.state.w145;
        this.state.w8 = this.state.w75 & ~this.state.w8;
        this.state.w28 = this.state.w154 & ~this.state.w28;
        this.state.w28 ^= this.state.w72;
        this.state.w28 = this.state.w75 & ~this.state.w28;
        this.state.w28 ^= this.state.w160;
        // (w154 & w161) ^ w161 equals w161 & ~w154; masking with ~w19 then gives w161 & ~w154 &
        // ~w19.
        this.state.w160 = this.state.w154 & this.state.w161;
        this.state.w160 ^= this.state.w161;
        this.state.w160 &= ~this.state.w19;
        this.state.w72 = this.state.w58 | this.state.w154;
        this.state.w72 ^= this.state.w101;
        this.state.w8 ^= this.state.w72;
        this.state.w72 = this.state.w154 & this.state.w101;
        this.state.w72 ^= this.state.w162;
        this.state.w72 &= this.state.w75;
        this.state.w72 ^= this.state.w123;
        // w72 ends as w121 & ~(...) XOR w28 and is then XORed into w46, which no other step
        // writes.
        this.state.w72 = this.state.w121 & ~this.state.w72;
        this.state.w72 ^= this.state.w28;
        this.state.w46 ^= this.state.w72;
        this.state.w99 = this.state.w154 & ~this.state.w99;
        this.state.w99 ^= this.state.w58;
        this.state.w99 &= this.state.w75;
        this.state.w99 ^= this.state.w16;
        this.state.w130 = this.state.w154 & ~this.state.w130;
        this.state.w130 ^= this.state.w162;
        this.state.w94 ^= this.state.w130;
        this.state.w156 &= this.state.w154;
        this.state.w156 ^= this.state.w158;
        this.state.w156 = this.state.w121 & ~this.state.w156;
        this.state.w156 ^= this.state.w94;
        // w20 is written only here. The run below pairs it with w4, w122 and w12 and stores most
        // combinations in separate words.
        this.state.w20 ^= this.state.w156;
        this.state.w156 = this.state.w20 | this.state.w4;
        this.state.w94 = this.state.w20 & ~this.state.w122;
        this.state.w158 = this.state.w20 ^ this.state.w4;
        // w158 & ~w122, with w158 = w20 ^ w4, is taken three times because each copy is then XORed
        // with a different word: w20, w156 and w4.
        this.state.w130 = this.state.w158 & ~this.state.w122;
        this.state.w130 ^= this.state.w20;
        this.state.w130 = this.state.w12 & ~this.state.w130;
        this.state.w162 = this.state.w158 & ~this.state.w122;
        this.state.w162 ^= this.state.w156;
        this.state.w162 = this.state.w12 & ~this.state.w162;
        this.state.w156 = this.state.w158 & ~this.state.w122;
        this.state.w156 ^= this.state.w4;
        this.state.w147 ^= this.state.w156;
        this.state.w94 ^= this.state.w158;
        this.state.w94 &= this.state.w12;
        this.state.w156 = this.state.w122 | this.state.w158;
        this.state.w156 ^= this.state.w20;
        this.state.w162 ^= this.state.w156;
        this.state.w156 = this.state.w122 | this.state.w158;
        this.state.w156 ^= this.state.w158;
        // These two lines split w156 by w12 into two disjoint parts; w158 must be taken before
        // w156 is masked.
        this.state.w158 = this.state.w156 & this.state.w12;
        this.state.w156 &= ~this.state.w12;
        this.state.w16 = this.state.w4 & ~this.state.w20;
        this.state.w58 = this.state.w122 | this.state.w16;
        this.state.w72 = this.state.w12 & ~this.state.w16;
        this.state.w158 ^= this.state.w16;
        this.state.w158 |= this.state.w36;
        this.state.w28 = this.state.w16 & ~this.state.w122;
        this.state.w123 = this.state.w122 | this.state.w20;
        this.state.w145 = this.state.w4 & this.state.w20;
        this.state.w123 ^= this.state.w145;
        this.state.w94 ^= this.state.w123;
        this.state.w158 ^= this.state.w94;
        this.state.w94 = this.state.w20 & ~this.state.w4;
        this.state.w123 = this.state.w94 & ~this.state.w122;
        this.state.w123 ^= this.state.w16;
        this.state.w72 ^= this.state.w123;
        this.state.w72 |= this.state.w36;
        this.state.w72 ^= this.state.w162;
        // w162 = w124 & ~w72 and then w72 &= ~w124 give the two one-sided differences of w72 and
        // w124. The order matters because the second line changes w72.
        this.state.w162 = this.state.w124 & ~this.state.w72;
        this.state.w72 &= ~this.state.w124;
        this.state.w123 = this.state.w12 & ~this.state.w94;
        this.state.w123 ^= this.state.w28;
        this.state.w123 &= ~this.state.w36;
        this.state.w58 ^= this.state.w94;
        this.state.w130 ^= this.state.w58;
        this.state.w123 ^= this.state.w130;
        // The OR with w124 goes into w11, which is written only here. The AND stays in w123, which
        // then gains w158 and w75 and serves as a mask afterwards.
        this.state.w130 = this.state.w124 | this.state.w123;
        this.state.w130 ^= this.state.w158;
        this.state.w11 ^= this.state.w130;
        this.state.w123 &= this.state.w124;
        this.state.w123 ^= this.state.w158;
        this.state.w123 ^= this.state.w75;
        this.state.w156 ^= this.state.w94;
        this.state.w156 |= this.state.w36;
        this.state.w156 ^= this.state.w147;
        this.state.w72 ^= this.state.w156;
        // w53 and w63 change here for the first time, after many reads of their entry values in
        // earlier sections; moving these XORs up would change those reads.
        this.state.w53 ^= this.state.w72;
        this.state.w162 ^= this.state.w156;
        this.state.w63 ^= this.state.w162;
        this.state.w101 = this.state.w154 & ~this.state.w101;
        this.state.w101 ^= this.state.w82;
        this.state.w100 ^= this.state.w101;
        this.state.w100 = this.state.w121 & ~this.state.w100;
        this.state.w100 ^= this.state.w99;
        // w132 is written only here; the lines after it combine it with w92, w122, w56 and w36.
        this.state.w132 ^= this.state.w100;
        this.state.w100 = this.state.w132 | this.state.w92;
        this.state.w99 = this.state.w132 & ~this.state.w122;
        this.state.w101 = this.state.w132 & ~this.state.w122;
        // w82 and w101 both become w132 & ~w122 & w56.
        this.state.w82 = this.state.w101 & this.state.w56;
        this.state.w101 &= this.state.w56;
        this.state.w162 = this.state.w56 | this.state.w132;
        this.state.w162 &= ~this.state.w36;
        this.state.w156 = this.state.w122 | this.state.w132;
        this.state.w72 = this.state.w56 & ~this.state.w156;
        this.state.w156 &= this.state.w56;
        this.state.w77 &= this.state.w154;
        this.state.w77 ^= this.state.w107;
        this.state.w77 = this.state.w75 & ~this.state.w77;
        this.state.w77 ^= this.state.w153;
        this.state.w77 = this.state.w121 & ~this.state.w77;
        this.state.w77 ^= this.state.w8;
        // w135 is written only here and, with w2 and w26, forms the base of the next section. The
        // w153 and w8 read just above still hold their values from the section built on w154.
        this.state.w135 ^= this.state.w77;
        this.state.w77 = this.state.w135 & ~this.state.w2;
        this.state.w77 &= ~this.state.w149;
        this.state.w8 = this.state.w135 | this.state.w26;
        // With w8 = w135 | w26, (w2 | w8) ^ w8 equals w2 & ~w8; the result is then masked by w34.
        this.state.w153 = this.state.w2 | this.state.w8;
        this.state.w153 ^= this.state.w8;
        this.state.w153 &= this.state.w34;
        // w147 and w107 split (w8 & ~w2) ^ w135 by w34 into disjoint parts.
        this.state.w107 = this.state.w8 & ~this.state.w2;
        this.state.w107 ^= this.state.w135;
        this.state.w147 = this.state.w34 & this.state.w107;
        this.state.w107 &= ~this.state.w34;
        this.state.w94 = this.state.w8 & ~this.state.w2;
        this.state.w158 = this.state.w8 & ~this.state.w2;
        this.state.w130 = this.state.w8 & ~this.state.w26;
        this.state.w58 = this.state.w2 | this.state.w130;
        this.state.w58 ^= this.state.w135;
        this.state.w130 |= this.state.w2;
        this.state.w130 |= this.state.w34;
        this.state.w28 = this.state.w135 & ~this.state.w26;
        this.state.w16 = this.state.w28 & ~this.state.w2;
        this.state.w16 ^= this.state.w26;
        this.state.w28 &= ~this.state.w2;
        this.state.w145 = this.state.w135 & ~this.state.w2;
        // w67 = w135 ^ w26 is masked into w155, which feeds w48 through an OR with w34 before w155
        // itself loses those bits.
        this.state.w67 = this.state.w135 ^ this.state.w26;
        this.state.w155 = this.state.w67 & ~this.state.w2;
        this.state.w48 = this.state.w34 | this.state.w155;
        this.state.w48 ^= this.state.w58;
        this.state.w155 &= ~this.state.w34;
        this.state.w155 ^= this.state.w16;
        this.state.w158 ^= this.state.w67;
        this.state.w158 &= ~this.state.w34;
        this.state.w158 ^= this.state.w58;
        this.state.w158 |= this.state.w105;
        this.state.w107 ^= this.state.w67;
        this.state.w28 ^= this.state.w67;
        this.state.w16 = this.state.w34 & this.state.w28;
        this.state.w16 |= this.state.w105;
        this.state.w16 ^= this.state.w48;
        this.state.w28 = this.state.w34 & ~this.state.w28;
        this.state.w28 ^= this.state.w58;
        this.state.w158 ^= this.state.w28;
        // (w135 & ~w2) ^ w135 equals w135 & w2.
        this.state.w28 = this.state.w135 & ~this.state.w2;
        this.state.w28 ^= this.state.w135;
        this.state.w58 = this.state.w28 & ~this.state.w34;
        this.state.w153 ^= this.state.w28;
        this.state.w48 = this.state.w2 | this.state.w135;
        this.state.w48 ^= this.state.w8;
        this.state.w48 |= this.state.w34;
        this.state.w48 ^= this.state.w2;
        this.state.w48 |= this.state.w105;
        this.state.w48 ^= this.state.w107;
        this.state.w107 = this.state.w135 & this.state.w26;
        // With w107 = w135 & w26, w26 & ~w107 reduces to w26 & ~w135.
        this.state.w8 = this.state.w26 & ~this.state.w107;
        this.state.w8 |= this.state.w2;
        this.state.w103 = this.state.w107 ^ this.state.w2;
        this.state.w147 ^= this.state.w103;
        this.state.w147 &= ~this.state.w105;
        this.state.w58 ^= this.state.w107;
        this.state.w58 &= ~this.state.w105;
        this.state.w107 = this.state.w26 & ~this.state.w135;
        this.state.w85 = this.state.w107 & ~this.state.w34;
        this.state.w85 ^= this.state.w28;
        this.state.w85 &= ~this.state.w105;
        this.state.w85 ^= this.state.w153;
        // w10, unchanged since it was set earlier, gates w85 here and w130, w58 and w107 below.
        this.state.w85 = this.state.w10 & ~this.state.w85;
        this.state.w153 = this.state.w107 & ~this.state.w2;
        this.state.w130 ^= this.state.w153;
        this.state.w130 &= this.state.w10;
        this.state.w130 ^= this.state.w158;
        // w45 is XORed only here, after all its earlier reads have used the entry value.
        this.state.w45 ^= this.state.w130;
        this.state.w8 ^= this.state.w107;
        this.state.w8 = this.state.w34 & ~this.state.w8;
        this.state.w8 ^= this.state.w67;
        this.state.w147 ^= this.state.w8;
        this.state.w85 ^= this.state.w147;
        // w39 changes here after being read at its entry value by the sections over w31 and w61.
        this.state.w39 ^= this.state.w85;
        this.state.w85 = this.state.w39 & this.state.w63;
        this.state.w147 = this.state.w39 & ~this.state.w63;
        this.state.w8 = this.state.w39 & ~this.state.w63;
        // (w39 & ~w63) ^ w63 equals w39 | w63.
        this.state.w8 ^= this.state.w63;
        this.state.w94 ^= this.state.w107;
        this.state.w94 &= ~this.state.w34;
        this.state.w94 ^= this.state.w103;
        this.state.w58 ^= this.state.w94;
        this.state.w58 = this.state.w10 & ~this.state.w58;
        this.state.w58 ^= this.state.w48;
        // w33 is written only here and is read by the last section, together with w154.
        this.state.w33 ^= this.state.w58;
        this.state.w107 ^= this.state.w2;
        this.state.w107 = this.state.w34 & ~this.state.w107;
        this.state.w107 ^= this.state.w2;
        this.state.w107 |= this.state.w105;
        this.state.w107 ^= this.state.w155;
        this.state.w107 &= this.state.w10;
        this.state.w107 ^= this.state.w16;
        // w134 changes only here, after the w9 section has used its entry value throughout.
        this.state.w134 ^= this.state.w107;
        // w109, w131 and w71 are read at their entry values before this section overwrites each of
        // them.
        this.state.w0 = this.state.w109 & ~this.state.w0;
        this.state.w0 ^= this.state.w131;
        this.state.w0 = this.state.w62 & ~this.state.w0;
        this.state.w0 ^= this.state.w71;
        // w129 is written only here. The following lines derive most of their words from w129
        // together with w154, w161, w19, w117 and w75.
        this.state.w129 ^= this.state.w0;
        this.state.w167 ^= this.state.w129;
        this.state.w167 |= this.state.w19;
        this.state.w0 = this.state.w154 & this.state.w129;
        this.state.w71 = this.state.w161 & this.state.w129;
        // w129 & ~(w161 & w129) reduces to w129 & ~w161: for w129 = 1100 and w161 = 1010, 1100 &
        // ~1000 = 0100.
        this.state.w62 = this.state.w129 & ~this.state.w71;
        this.state.w131 = this.state.w154 & ~this.state.w62;
        this.state.w131 ^= this.state.w62;
        this.state.w131 |= this.state.w19;
        this.state.w62 = this.state.w154 & ~this.state.w71;
        this.state.w62 ^= this.state.w71;
        this.state.w62 &= ~this.state.w19;
        this.state.w109 = this.state.w19 & ~this.state.w71;
        this.state.w107 = this.state.w154 & ~this.state.w71;
        this.state.w16 = this.state.w19 & this.state.w71;
        this.state.w155 = this.state.w154 & ~this.state.w71;
        this.state.w58 = this.state.w154 & this.state.w71;
        this.state.w58 ^= this.state.w129;
        this.state.w102 ^= this.state.w58;
        this.state.w102 &= this.state.w117;
        this.state.w62 ^= this.state.w58;
        this.state.w48 = this.state.w129 & ~this.state.w161;
        this.state.w94 = this.state.w154 & this.state.w48;
        // With w48 = w129 & ~w161, (w154 & w48) ^ w48 equals w48 & ~w154.
        this.state.w94 ^= this.state.w48;
        this.state.w109 ^= this.state.w94;
        this.state.w109 = this.state.w117 & ~this.state.w109;
        this.state.w94 &= ~this.state.w19;
        this.state.w103 = this.state.w154 & this.state.w48;
        this.state.w103 ^= this.state.w161;
        this.state.w128 ^= this.state.w103;
        this.state.w128 = this.state.w117 & ~this.state.w128;
        this.state.w128 ^= this.state.w94;
        this.state.w128 = this.state.w75 & ~this.state.w128;
        this.state.w0 ^= this.state.w48;
        this.state.w167 ^= this.state.w0;
        this.state.w167 = this.state.w117 & ~this.state.w167;
        this.state.w0 = this.state.w154 & this.state.w48;
        this.state.w0 ^= this.state.w71;
        this.state.w16 ^= this.state.w0;
        this.state.w16 = this.state.w117 & ~this.state.w16;
        this.state.w16 ^= this.state.w62;
        this.state.w62 = this.state.w19 & ~this.state.w0;
        this.state.w62 ^= this.state.w58;
        this.state.w167 ^= this.state.w62;
        this.state.w167 &= this.state.w75;
        this.state.w62 = this.state.w129 & ~this.state.w19;
        this.state.w58 = this.state.w161 ^ this.state.w129;
        this.state.w71 = this.state.w154 & ~this.state.w58;
        this.state.w94 = this.state.w58 ^ this.state.w154;
        this.state.w131 ^= this.state.w94;
        this.state.w94 = this.state.w154 & ~this.state.w58;
        this.state.w94 ^= this.state.w48;
        this.state.w94 ^= this.state.w19;
        this.state.w107 ^= this.state.w58;
        this.state.w160 ^= this.state.w107;
        this.state.w102 ^= this.state.w160;
        this.state.w102 = this.state.w75 & ~this.state.w102;
        this.state.w160 = this.state.w19 & ~this.state.w129;
        this.state.w160 ^= this.state.w0;
        this.state.w160 &= this.state.w117;
        // w0 is reused as w129 | w161 after its earlier value has gone into w16 and w160.
        this.state.w0 = this.state.w129 | this.state.w161;
        this.state.w155 ^= this.state.w0;
        this.state.w62 ^= this.state.w155;
        this.state.w160 ^= this.state.w62;
        this.state.w167 ^= this.state.w160;
        // w24 is written only here, after earlier reads of its entry value in the w144, w57 and
        // w128 steps; every later read sees this new value.
        this.state.w24 ^= this.state.w167;
        this.state.w167 = this.state.w24 & ~this.state.w86;
        // (w24 & ~w86) ^ w24 equals w24 & w86.
        this.state.w167 ^= this.state.w24;
        this.state.w167 |= this.state.w76;
        this.state.w160 = this.state.w24 ^ this.state.w2;
        this.state.w62 = this.state.w135 & this.state.w160;
        this.state.w62 ^= this.state.w2;
        this.state.w155 = this.state.w160 ^ this.state.w135;
        this.state.w107 = this.state.w149 | this.state.w160;
        this.state.w58 = this.state.w135 & this.state.w160;
        this.state.w48 = this.state.w135 & this.state.w24;
        this.state.w103 = this.state.w2 | this.state.w24;
        this.state.w103 = this.state.w135 & ~this.state.w103;
        this.state.w103 &= ~this.state.w149;
        this.state.w67 = this.state.w24 & this.state.w2;
        this.state.w130 = this.state.w135 & this.state.w67;
        this.state.w130 ^= this.state.w67;
        this.state.w107 ^= this.state.w130;
        this.state.w107 = this.state.w40 & ~this.state.w107;
        this.state.w107 |= this.state.w32;
        this.state.w130 &= ~this.state.w149;
        this.state.w158 = this.state.w149 | this.state.w67;
        this.state.w158 ^= this.state.w155;
        this.state.w67 &= ~this.state.w149;
        this.state.w67 ^= this.state.w62;
        this.state.w67 = this.state.w40 & ~this.state.w67;
        // w155 = w24 & ~w159 stays unchanged until the final lines of the method, where it is
        // XORed with w24 & ~w86.
        this.state.w155 = this.state.w24 & ~this.state.w159;
        this.state.w153 = this.state.w155 ^ this.state.w86;
        this.state.w153 &= ~this.state.w76;
        this.state.w28 = this.state.w86 | this.state.w155;
        this.state.w28 ^= this.state.w155;
        this.state.w153 ^= this.state.w28;
        this.state.w28 = this.state.w155 & ~this.state.w86;
        this.state.w81 = this.state.w159 | this.state.w155;
        this.state.w64 = this.state.w81 & ~this.state.w86;
        // w18 = w81 ^ w86 is taken before w81 is masked by ~w86 a few lines down. It is ORed with
        // w76 into w119 and reappears in the last step of the method.
        this.state.w18 = this.state.w81 ^ this.state.w86;
        this.state.w119 = this.state.w76 | this.state.w18;
        this.state.w119 ^= this.state.w64;
        this.state.w119 &= ~this.state.w32;
        this.state.w81 &= ~this.state.w86;
        this.state.w140 = this.state.w24 & ~this.state.w86;
        this.state.w95 = this.state.w86 | this.state.w24;
        this.state.w97 = this.state.w24 & ~this.state.w86;
        this.state.w74 = this.state.w2 & ~this.state.w24;
        this.state.w103 ^= this.state.w74;
        this.state.w67 ^= this.state.w103;
        this.state.w67 &= ~this.state.w32;
        this.state.w103 = this.state.w135 & this.state.w74;
        this.state.w103 &= ~this.state.w149;
        this.state.w120 = this.state.w149 & this.state.w74;
        this.state.w74 = this.state.w2 & ~this.state.w74;
        this.state.w58 ^= this.state.w74;
        this.state.w25 = this.state.w135 & ~this.state.w74;
        this.state.w25 ^= this.state.w160;
        this.state.w25 |= this.state.w149;
        this.state.w48 ^= this.state.w74;
        this.state.w74 = this.state.w135 & ~this.state.w24;
        this.state.w130 ^= this.state.w74;
        this.state.w130 = this.state.w40 & ~this.state.w130;
        this.state.w130 ^= this.state.w158;
        this.state.w67 ^= this.state.w130;
        this.state.w67 ^= this.state.w19;
        // These words are combinations of w67 and w123: w130 = w67 & ~w123, w158 = w123 & ~w67,
        // w74 and w171 = w67 & w123, and w136 = w67 | w123 by the disjoint-bits rule.
        this.state.w130 = this.state.w67 & ~this.state.w123;
        this.state.w158 = this.state.w67 & this.state.w123;
        this.state.w158 ^= this.state.w123;
        this.state.w74 = this.state.w67 & this.state.w123;
        this.state.w136 = this.state.w67 & ~this.state.w123;
        this.state.w136 ^= this.state.w123;
        this.state.w171 = this.state.w67 & this.state.w123;
        this.state.w83 = this.state.w24 ^ this.state.w159;
        this.state.w97 ^= this.state.w83;
        this.state.w170 = this.state.w97 & ~this.state.w76;
        this.state.w170 |= this.state.w32;
        this.state.w83 ^= this.state.w86;
        this.state.w49 ^= this.state.w83;
        this.state.w83 = this.state.w159 & ~this.state.w24;
        this.state.w168 = this.state.w86 | this.state.w83;
        this.state.w93 ^= this.state.w168;
        this.state.w168 = this.state.w93 & ~this.state.w32;
        this.state.w168 ^= this.state.w93;
        this.state.w168 = this.state.w164 & ~this.state.w168;
        this.state.w140 ^= this.state.w83;
        this.state.w167 ^= this.state.w140;
        this.state.w167 |= this.state.w32;
        this.state.w167 ^= this.state.w49;
        this.state.w168 ^= this.state.w167;
        // w41 changes here for the second time. Its earlier value is the one that masked w49, w79,
        // w159 and w76 in the second section.
        this.state.w41 ^= this.state.w168;
        this.state.w140 = this.state.w76 & ~this.state.w140;
        this.state.w140 |= this.state.w32;
        this.state.w81 ^= this.state.w83;
        this.state.w168 = this.state.w83 ^ this.state.w86;
        this.state.w168 = this.state.w76 & ~this.state.w168;
        this.state.w168 ^= this.state.w97;
        this.state.w140 ^= this.state.w168;
        this.state.w28 ^= this.state.w83;
        this.state.w98 ^= this.state.w28;
        this.state.w170 ^= this.state.w98;
        this.state.w83 = this.state.w159 & ~this.state.w83;
        this.state.w1 ^= this.state.w83;
        this.state.w1 &= this.state.w76;
        this.state.w1 ^= this.state.w64;
        this.state.w119 ^= this.state.w1;
        this.state.w119 &= ~this.state.w164;
        this.state.w119 ^= this.state.w140;
        // w154 is XORed again here. The combinations that follow use this new value, while every
        // read above used the value set when w154 was first updated.
        this.state.w154 ^= this.state.w119;
        this.state.w119 = this.state.w123 & ~this.state.w154;
        this.state.w74 ^= this.state.w119;
        this.state.w119 = this.state.w154 ^ this.state.w123;
        this.state.w1 = this.state.w67 & this.state.w119;
        this.state.w1 ^= this.state.w154;
        this.state.w64 = this.state.w67 & this.state.w119;
        this.state.w64 ^= this.state.w123;
        this.state.w98 = this.state.w67 & this.state.w119;
        this.state.w28 = this.state.w33 & ~this.state.w154;
        this.state.w168 = this.state.w154 & this.state.w123;
        this.state.w97 = this.state.w67 & ~this.state.w168;
        // With w168 = w154 & w123, w123 & ~w168 reduces to w123 & ~w154, which the next line then
        // masks out of w67.
        this.state.w167 = this.state.w123 & ~this.state.w168;
        this.state.w167 = this.state.w67 & ~this.state.w167;
        this.state.w49 = this.state.w33 & this.state.w154;
        this.state.w93 = this.state.w154 | this.state.w123;
        this.state.w60 = this.state.w67 & this.state.w93;
        this.state.w60 ^= this.state.w119;
        this.state.w171 ^= this.state.w93;
        this.state.w6 = this.state.w67 & ~this.state.w93;
        this.state.w172 = this.state.w67 & this.state.w93;
        this.state.w172 ^= this.state.w123;
        this.state.w173 = this.state.w93 ^ this.state.w67;
        this.state.w97 ^= this.state.w93;
        // With w93 = w154 | w123, w93 & ~w123 reduces to w154 & ~w123.
        this.state.w174 = this.state.w93 & ~this.state.w123;
        this.state.w174 = this.state.w67 & ~this.state.w174;
        this.state.w175 = this.state.w67 & ~this.state.w93;
        this.state.w175 ^= this.state.w154;
        this.state.w176 = this.state.w154 & ~this.state.w123;
        this.state.w98 ^= this.state.w176;
        this.state.w177 = this.state.w67 & this.state.w176;
        this.state.w167 ^= this.state.w176;
        this.state.w176 &= this.state.w67;
        this.state.w176 ^= this.state.w93;
        this.state.w95 ^= this.state.w83;
        this.state.w83 = this.state.w95 & ~this.state.w76;
        this.state.w83 ^= this.state.w81;
        this.state.w83 |= this.state.w32;
        this.state.w95 &= ~this.state.w76;
        this.state.w95 ^= this.state.w86;
        this.state.w95 |= this.state.w32;
        this.state.w95 ^= this.state.w153;
        this.state.w95 &= this.state.w164;
        this.state.w95 ^= this.state.w170;
        // w84 gets its second XOR here. The first section XORed it once, and every read in between
        // sees that first result.
        this.state.w84 ^= this.state.w95;
        this.state.w95 = this.state.w24 & ~this.state.w2;
        this.state.w170 = this.state.w135 & this.state.w95;
        this.state.w170 ^= this.state.w95;
        this.state.w153 = this.state.w40 & ~this.state.w170;
        this.state.w81 = this.state.w149 | this.state.w95;
        this.state.w81 ^= this.state.w48;
        this.state.w81 &= this.state.w40;
        this.state.w81 ^= this.state.w170;
        this.state.w81 |= this.state.w32;
        this.state.w170 = this.state.w135 & ~this.state.w95;
        this.state.w48 = this.state.w2 | this.state.w95;
        // With w95 = w24 & ~w2, w2 | w95 reduces to w2 | w24, so w178 is (w2 | w24) ^ w135.
        this.state.w178 = this.state.w48 ^ this.state.w135;
        this.state.w103 ^= this.state.w178;
        this.state.w103 &= this.state.w40;
        this.state.w170 ^= this.state.w48;
        this.state.w170 &= ~this.state.w149;
        this.state.w170 ^= this.state.w58;
        this.state.w77 ^= this.state.w48;
        this.state.w48 = this.state.w135 & ~this.state.w95;
        this.state.w48 ^= this.state.w95;
        this.state.w48 &= this.state.w149;
        this.state.w48 ^= this.state.w160;
        this.state.w153 ^= this.state.w48;
        this.state.w81 ^= this.state.w153;
        // w15 changes only here, after being read at its entry value by the w61 section.
        this.state.w15 ^= this.state.w81;
        // w155 still holds w24 & ~w159, so these two steps give w24 & (w86 ^ w159): for w24 =
        // 1111, w86 = 1100 and w159 = 1010, 0011 ^ 0101 = 0110. After the OR with w76, the XOR
        // with w18 gives the value w81 keeps when the method returns.
        this.state.w81 = this.state.w24 & ~this.state.w86;
        this.state.w81 ^= this.state.w155;
        this.state.w81 |= this.state.w76;
        this.state.w81 ^= this.state.w18;
    }
}
