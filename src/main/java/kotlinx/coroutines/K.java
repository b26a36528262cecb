package kotlinx.coroutines;

import com.valmerix.datamodels.Chapter;

import java.util.HashMap;

// Holds the app's state that R8 parked under this library name: the questions handed to test
// revision (keyed by question id). The revision screen copies them and then clears this.
public final class K {
    public static HashMap<String, Chapter> a_4;

    private K() {
    }
}
