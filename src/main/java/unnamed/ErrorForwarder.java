package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.streamsharing.StreamSharing;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.impl.VideoCaptureConfig;

/**
 * Sends a session error to the handler of the use case chosen by kind, along with the tag, config
 * and spec captured at construction. kind must match the actual useCase and config classes, or the
 * cast fails.
 */
public final class ErrorForwarder implements SessionConfig.ErrorListener {
   public final UseCase useCase;
   public final String tag;
   public final UseCaseConfig config;
   public final StreamSpec spec;
   public final byte kind;

   public ErrorForwarder(UseCase useCase, String tag, UseCaseConfig config, StreamSpec spec, byte kind) {
      this.kind = kind;
      this.useCase = useCase;
      this.tag = tag;
      this.config = config;
      this.spec = spec;
   }

   @Override
   public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError error) {
      byte kind = this.kind;
      UseCaseConfig config = this.config;
      UseCase useCase = this.useCase;
      String tag = this.tag;
      StreamSpec spec = this.spec;
      switch(kind) {
      case 0:
         ImageAnalysis.c((ImageAnalysis)useCase, tag, (ImageAnalysisConfig)config, spec, sessionConfig, error);
         break;
      case 1:
         ImageCapture.d((ImageCapture)useCase, tag, (ImageCaptureConfig)config, spec, sessionConfig, error);
         break;
      case 2:
         Preview.b((Preview)useCase, tag, (PreviewConfig)config, spec, sessionConfig, error);
         break;
      case 3:
         // StreamSharing takes the config uncast. Any kind above 3 is treated as VideoCapture.
         StreamSharing.a((StreamSharing)useCase, tag, config, spec, sessionConfig, error);
         break;
      default:
         VideoCapture.a((VideoCapture)useCase, tag, (VideoCaptureConfig)config, spec, sessionConfig, error);
      }

   }
}
