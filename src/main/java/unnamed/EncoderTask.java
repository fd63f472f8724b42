package unnamed;

import androidx.camera.video.internal.encoder.EncoderImpl;

/**
 * Runs one of the encoder's steps; the opcode picks which one.
 */
public final class EncoderTask implements Runnable {
    public final byte opcode;

    /**
     * The encoder whose step this task runs.
     */
    public final EncoderImpl encoder;

    /**
     * The opcode is stored as given and never checked here.
     */
    public EncoderTask(EncoderImpl encoderImpl, byte opcode) {
        this.opcode = opcode;
        this.encoder = encoderImpl;
    }

    @Override
    public final void run() {
        // Opcodes 0 to 4 pick a, n, e, j and i in turn. Any other value, including a negative
        // byte, falls through to c.
        switch (this.opcode) {
            case 0:
                EncoderImpl.a(this.encoder);
                return;
            case 1:
                EncoderImpl.n(this.encoder);
                return;
            case 2:
                EncoderImpl.e(this.encoder);
                return;
            case 3:
                EncoderImpl.j(this.encoder);
                return;
            case 4:
                EncoderImpl.i(this.encoder);
                return;
            default:
                EncoderImpl.c(this.encoder);
                return;
        }
    }
}
