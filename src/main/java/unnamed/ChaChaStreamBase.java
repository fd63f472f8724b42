/*
 * Pairs abstract action-bar-style view accessors with a ChaCha-style keystream. Subclasses supply
 * the core block function and the nonce size. createKeyBlock turns a nonce and counter into a
 * 64-byte block, and crypt XORs data against successive blocks, 64 bytes at a time.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;

public abstract class ChaChaStreamBase {
   public boolean counterOffset;
   public Object state;

    public abstract SearchBarView getSearchBar();

    public abstract CharSequence getTitle();

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setNavigationMode(int mode);

    public abstract View getView();

    public abstract CharSequence getSubtitle();

    public abstract void setTitle(CharSequence title);

    public abstract int getNonceSize();

    public abstract int[] chachaCore(int[] input, int counter);

    public abstract void setDisplayOptions(int options);

    public abstract MenuInflater getMenuInflater();

    public abstract boolean isTitleVisible();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void reset();

    public abstract void collapse();

    public abstract void setCustomView(View view);

    /**
     * Runs the subclass core on the nonce words and counter, then adds a shuffled copy of that
     * state word by word, with int overflow wrapping. The 16 words are packed little-endian into a
     * 64-byte buffer.
     */
    public ByteBuffer createKeyBlock(byte[] nonce, int counter) {
        int[] state = chachaCore(ChaChaUtil.toIntArray(nonce), counter);
        int[] shuffled = state.clone();
        ChaChaUtil.shuffleState(shuffled);
        for (int i = 0; i < state.length; i++) {
            state[i] = state[i] + shuffled[i];
        }
        ByteBuffer keyBlock = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        keyBlock.asIntBuffer().put(state, 0, 16);
        return keyBlock;
    }

    public void crypt(byte[] nonce, ByteBuffer in, ByteBuffer out) throws GeneralSecurityException {
        // A wrong nonce length throws before either buffer is touched.
        if (nonce.length != getNonceSize()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + getNonceSize());
        }
        // Checks.xor writes its first buffer and reads its second: the result goes into in and
        // the text is read from out, so out's remaining bytes set the block count.
        int remaining = out.remaining();
        int fullBlocks = remaining / 64;
        // Loops once past the full-block count so that the tail is covered. With 130 bytes
        // remaining, fullBlocks is 2: blocks 0 and 1 take 64 bytes each, and block 2 takes 130 %
        // 64 = 2. With exactly 128 bytes, the last pass XORs 0 bytes.
        for (int block = 0; block < fullBlocks + 1; block++) {
            // counterOffset moves the first block counter from 0 to 1, and every later block
            // shifts with it.
            ByteBuffer keyBlock = createKeyBlock(nonce, (counterOffset ? 1 : 0) + block);
            if (block == fullBlocks) {
                Checks.xor(in, out, keyBlock, remaining % 64);
            } else {
                Checks.xor(in, out, keyBlock, 64);
            }
        }
    }
}
