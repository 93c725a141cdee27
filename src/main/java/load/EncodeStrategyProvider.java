package load;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

/**
 * Encoder that also reports, for given Options, which encode strategy it uses.
 */
public interface EncodeStrategyProvider extends Encoder {
  EncodeStrategy getEncodeStrategy(Options options);
}
