// Rewrites an AndroidX AAR to the support library (jetifier in reverse mode). Usage: Jetify <in.aar> <out.aar>
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Set;

public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) {
        // reversed, not rewriting the support library itself, fallback for unknown types; an AAR with nothing to
        // rewrite is copied as it is.
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), true, false, true, false, false, null)
                .transform(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true);
    }
}
