// Local replacement of BlurView's BlurAlgorithm type, written from this app's calls.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
