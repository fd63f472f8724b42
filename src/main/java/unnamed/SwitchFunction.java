package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.BackupHdrProfileEncoderProfilesProvider;
import androidx.camera.video.internal.encoder.VideoEncoderConfig;

import java.util.List;

/**
 * Maps an input according to kind. The input must be the type its branch casts to. Any kind above
 * 2 uses the VideoCapture default.
 */
public final class SwitchFunction implements ValueFunction {
   public final byte kind;

   public SwitchFunction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object input) {
      byte kind = this.kind;
      switch(kind) {
      case 0:
         return BackupHdrProfileEncoderProfilesProvider.a((EncoderProfilesProxy.VideoProfileProxy)input);
      case 1:
         return new DefaultSurfaceProcessor((DynamicRange)input);
      case 2:
         return ImageCapture.a((List)input);
      default:
         return VideoCapture.Defaults.a((VideoEncoderConfig)input);
      }
   }
}
