/*
 * Checks the camera permission, binds a CameraX analysis pipeline and feeds its frames to a
 * QR-only scanner until a value is read. onCreate builds the scanner first, then either starts the
 * camera or asks for permission, and the grant callback starts it too, so both paths meet in
 * startCamera. The handled flag and imageAnalysis are the state it shares with ActionHandler.
 * onDestroy releases the scanner.
 */
package ru.cynorio.app.ui.qr;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import unnamed.ActionHandler;

/**
 * Scans a QR code with the back camera: CameraX hands each frame to ML Kit's barcode scanner, and
 * the first decoded value goes to ActionHandler kind 8, which stops the analysis and routes the
 * text on the UI thread. It is not a Hilt screen: nothing is injected.
 */
public final class QrScanActivity extends AppCompatActivity {
    public static final int STABILITY = 0;

    /** Set by ActionHandler kind 8 on the first value, so later frames are ignored. */
    public volatile boolean handled = false;
    /** The running analysis use case; ActionHandler clears its analyzer once a code is read. */
    public ImageAnalysis imageAnalysis;
    /**
     * Created in onCreate before any camera start, so it already exists when analyze receives the
     * first frame.
     */
    public BarcodeScanner scanner;

    // Without the camera permission there is nothing to scan, so a refusal closes the screen.
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    // A grant takes the same start path that onCreate takes when the permission is
                    // already held.
                    startCamera();
                } else {
                    Toast.makeText(this, "Нет разрешения камеры", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ru.cynorio.app.R.layout.activity_qr_scan);
        // Limiting the scanner to the QR format keeps other barcode kinds out of its results.
        scanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build());
        // 0 is PackageManager.PERMISSION_GRANTED. When the permission is already held, the
        // launcher is never used.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == 0) {
            startCamera();
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    /**
     * The provider arrives asynchronously. The listener runs on the main thread, where binding
     * happens and where a failure closes the screen.
     */
    public final void startCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        future.addListener(() -> {
            try {
                // The listener runs only after the future completes, so get() does not block here.
                // A failed future throws and lands in the catch.
                ProcessCameraProvider provider = future.get();
                // KEEP_ONLY_LATEST drops frames that arrive while one is being analysed, so the
                // analyzer never works through a backlog.
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();
                // The analyzer runs on the main executor, so analyze, the handled flag and the
                // ActionHandler callback all share the UI thread.
                analysis.setAnalyzer(ContextCompat.getMainExecutor(this), this::analyze);
                imageAnalysis = analysis;
                // Clears any use cases bound earlier, so only this analysis is bound to the back
                // camera.
                provider.unbindAll();
                // Binding to the activity's lifecycle lets CameraX stop and release the camera
                // when the activity is destroyed.
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, analysis);
            } catch (Exception e) {
                // Any failure, whether from the provider future or from binding, ends the screen
                // with a toast.
                Log.e("QrScan", "camera start failed", e);
                Toast.makeText(this, "Камера недоступна", Toast.LENGTH_SHORT).show();
                finish();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * The opt-in is required because the code calls proxy.getImage().
     */
    @androidx.camera.core.ExperimentalGetImage
    public final void analyze(ImageProxy proxy) {
        // Frames after the first decode, and frames without a media image, are closed at once. An
        // unclosed ImageProxy holds back the frames that follow.
        if (handled || proxy.getImage() == null) {
            proxy.close();
            return;
        }
        // Passing the frame's rotation lets ML Kit read a code even when the sensor is turned
        // relative to the display.
        InputImage image = InputImage.fromMediaImage(proxy.getImage(), proxy.getImageInfo().getRotationDegrees());
        // ML Kit reports success with a list of barcodes that may be empty, and this handler
        // receives that list.
        ActionHandler onDecoded = new ActionHandler(this, (byte) 8);
        // The frame is released only after ML Kit is done with it, whatever the outcome.
        scanner.process(image)
                .addOnSuccessListener(onDecoded::invoke)
                .addOnFailureListener(e -> Log.w("QrScan", "scan failed", e))
                .addOnCompleteListener(task -> proxy.close());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips closing a scanner that was never created.
        if (scanner != null) {
            scanner.close();
        }
    }
}
