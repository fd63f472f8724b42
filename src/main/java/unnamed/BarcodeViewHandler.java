package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.List;

/**
 * Dispatches main-thread messages for a BarcodeView. The kind value chosen at construction selects
 * the branch: 0 handles decode messages, anything else handles preview messages. Returning true
 * means the message was consumed.
 */
public final class BarcodeViewHandler implements Handler.Callback {
    public final byte kind;
    public final BarcodeView barcodeView;

    public BarcodeViewHandler(BarcodeView barcodeView, byte kind) {
        this.kind = kind;
        this.barcodeView = barcodeView;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                BarcodeView view = this.barcodeView;
                int what = message.what;
                // Message ids are compared directly. Any id not matched in this branch returns
                // false, so the Handler may still process it.
                if (what != 2131231519) {
                    if (what == 2131231520) {
                        List<PossibleResultPoint> points = (List) message.obj;
                        MapFragmentBinding callback = view.D;
                        // Points are forwarded only while a listener is set and C is not 1.
                        if (callback != null && view.C != 1) {
                            for (PossibleResultPoint next : points) {
                                ViewfinderView viewfinderView = ((DecoratedBarcodeView) callback.decoratedView).c;
                                // The viewfinder list is capped at 20 entries. Points arriving
                                // after that are dropped, not queued.
                                if (viewfinderView.h.size() < 20) {
                                    viewfinderView.h.add(next);
                                }
                            }
                        }
                    } else if (what != 2131231518) {
                        return false;
                    }
                    return true;
                }
                // A null result is consumed silently.
                ScanResult lastResult = (ScanResult) message.obj;
                if (lastResult != null) {
                    MapFragmentBinding cameraPreviewListener = view.D;
                    if (cameraPreviewListener != null && view.C != 1) {
                        CaptureController controller = (CaptureController) cameraPreviewListener.controller;
                        CaptureSession captureSession = (CaptureSession) controller.session;
                        // The camera surface is released and any pending preview lock is flushed
                        // before the result is posted to the session handler.
                        captureSession.camera.surface.release();
                        PreviewLock previewLock = captureSession.lock;
                        synchronized (previewLock) {
                            if (previewLock.pending) {
                                previewLock.flush();
                            }
                        }
                        captureSession.handler.post(new ResultDelivery(controller, lastResult, (byte) 10));
                        // When C is 2, it is set to 1 and D is cleared. The C != 1 and D != null
                        // checks above then ignore any later results.
                        if (view.C == 2) {
                            view.C = 1;
                            view.D = null;
                            view.j();
                            return true;
                        }
                        return true;
                    }
                    return true;
                }
                return true;
            default:
                BarcodeView preview = this.barcodeView;
                DecoderCallbacks decoderCallbacks = preview.A;
                int event = message.what;
                // Preview-size message. Example: container n 1080x1920, p 0,0,1080,1920, u 0.1, t
                // null. The margin is min(108,192)=108, giving 864x1704. Trimming the height to
                // square gives 108,528,972,1392. Scaled to a 720x1280 frame, s becomes
                // 72,352,648,928.
                if (event == 2131231522) {
                    FrameSize frameSize = (FrameSize) message.obj;
                    preview.o = frameSize;
                    FrameSize frameSize2 = preview.n;
                    if (frameSize2 != null) {
                        if (frameSize != null) {
                            DisplayConfig displayConfig = preview.l;
                            if (displayConfig != null) {
                                Rect rect = ((ScalingStrategy) displayConfig.strategy).scale(frameSize, (FrameSize) displayConfig.size);
                                // A scaled rect with zero or negative size leaves p, r and s
                                // untouched.
                                if (rect.width() > 0 && rect.height() > 0) {
                                    preview.p = rect;
                                    Rect bounds = new Rect(0, 0, frameSize2.width, frameSize2.height);
                                    bounds.intersect(preview.p);
                                    if (preview.t != null) {
                                        // With a fixed size t, the bounds are centred on it. If
                                        // the bounds are already smaller than t, the inset is
                                        // clamped to 0, so they never grow.
                                        bounds.inset(Math.max(0, (bounds.width() - preview.t.width) / 2),
                                                Math.max(0, (bounds.height() - preview.t.height) / 2));
                                    } else {
                                        int margin = (int) Math.min(bounds.width() * preview.u, bounds.height() * preview.u);
                                        bounds.inset(margin, margin);
                                        // A tall area is trimmed to a centred square. A wide one
                                        // keeps its width.
                                        if (bounds.height() > bounds.width()) {
                                            bounds.inset(0, (bounds.height() - bounds.width()) / 2);
                                        }
                                    }
                                    preview.r = bounds;
                                    Rect framingRect = new Rect(preview.r);
                                    Rect surfaceRect = preview.p;
                                    // The rect is moved into p's coordinates before scaling to
                                    // frame pixels.
                                    framingRect.offset(-surfaceRect.left, -surfaceRect.top);
                                    Rect scaledFramingRect = new Rect(
                                            framingRect.left * frameSize.width / preview.p.width(),
                                            framingRect.top * frameSize.height / preview.p.height(),
                                            framingRect.right * frameSize.width / preview.p.width(),
                                            framingRect.bottom * frameSize.height / preview.p.height());
                                    preview.s = scaledFramingRect;
                                    // A framing area that rounds to zero size clears both rects,
                                    // so no decode area is reported.
                                    if (scaledFramingRect.width() <= 0 || preview.s.height() <= 0) {
                                        preview.s = null;
                                        preview.r = null;
                                        Log.w("kj", "Preview frame is too small");
                                    } else {
                                        decoderCallbacks.onPreviewSizeReady();
                                    }
                                }
                                preview.requestLayout();
                                preview.g();
                                return true;
                            }
                        }
                        // Reached when the frame size or display config is missing while n is set.
                        // All derived rects are cleared first.
                        preview.s = null;
                        preview.r = null;
                        preview.p = null;
                        StateErrors.raise("containerSize or previewSize is not set yet");
                        return false;
                    }
                    return true;
                } else if (event == 2131231516) {
                    Exception exc = (Exception) message.obj;
                    // onError is called only if b is set. This branch always returns false.
                    if (preview.b != null) {
                        preview.c();
                        decoderCallbacks.onError(exc);
                        return false;
                    }
                    return false;
                } else if (event == 2131231515) {
                    decoderCallbacks.onStopped();
                    return false;
                } else {
                    return false;
                }
        }
    }
}
