package com.pg.boniferw.dzmcominolib.data.interfaces;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Predictor backed by a native model loaded from assets.
 *
 */
class CominoPredict implements AsyncModelRunner.RunnerListener {

  /** Listener of event and results */
  protected interface PredictListener {

    /** Callback executed when a prediction result is ready */
    void onReady();

    /**
     * Callback executed when error occurred
     *
     * @param errorMsg    String with identification message
     * @param errorNumber int with error number
     */
    void onError(String errorMsg, int errorNumber);

    /**
     * Callback executed as priority set
     *
     * @param messagePriority String with message
     * @param iter            int with iteration number
     * @param priority        thread priority value
     */
    void onPriority(String messagePriority, int iter, int priority);
  }

  static {  // Load native library
    // Runs once, when the class is initialised and before any native method here is called.
    // AsyncModelRunner declares a native method but loads no library, so it depends on this load
    // having run.
    System.loadLibrary("tptGRU");
  }

  /**
   * Native method for destroy model object
   *
   * @param modelObjAddress long with model pointer (address)
   */
  private native void destroyModelObj(long modelObjAddress);

  /**
   * Native method for loading model and initiation with data passed with parameters
   *
   * @param rawModelData byte array with model definition
   * @param rawDataHf    float array with model weights and biases
   * @param outPoints    long with points of model outputs
   * @return return long pointer address of model object
   */
  private native long loadModelHf(
      byte[] rawModelData,
      float[] rawDataHf,
      long outPoints
  );

  /**
   * Native method for reset states and weights of rnn GRU layers in model
   *
   * @param modelObjAddress long with model pointer (address)
   * @param rawDataHf       float array with weights and biases of GRU layers
   */
  private native void resetModelHf(long modelObjAddress, float[] rawDataHf);

  /**
   * Constructor
   *
   * @param assetMgr       AssetManager object
   * @param modelFilename  String with model filename in Assets
   * @param listener       PredictListener interface object
   * @param outputsTargets int frame points count
   */
  CominoPredict(AssetManager assetMgr, String modelFilename,
                PredictListener listener, int outputsTargets) {

    frameCount = outputsTargets;

    // Swap model file extension and strip the asset uri prefix
    String fileNameHf1 = (modelFilename.substring(0, modelFilename.length() - 3) + "hf1")
        .replace("file:///android_asset/", "");
    // Both names drop the last three characters of modelFilename, so "model.xyz" becomes
    // "model.hf2". A name shorter than three characters makes substring throw.
    String fileNameHf2 = (modelFilename.substring(0, modelFilename.length() - 3) + "hf2")
        .replace("file:///android_asset/", "");

    // Must be assigned before loadModel, which reports read and init failures through this field.
    this.listener = listener;

    // Both arrays must be read before loadModel, which concatenates them.
    hf1Weights = readWeights(assetMgr, fileNameHf1);
    hf2Weights = readWeights(assetMgr, fileNameHf2);

    modelHandle = loadModel(assetMgr, modelFilename);

    // Kept for resetModel. It has hf1 first, then hf2, the same order loadModel passes to
    // loadModelHf. With 256 floats each, it holds 512.
    float[] allWeights = Arrays.copyOf(hf1Weights,
        hf1Weights.length + hf2Weights.length);
    System.arraycopy(hf2Weights, 0, allWeights,
        hf1Weights.length, hf2Weights.length);
    this.allWeights = allWeights;

  }

  /** Reads little-endian float weights from an asset file */
  private float[] readWeights(AssetManager assetMgr, String fileNameHf) {

    // Always 256 floats, and 1024 bytes / 4 = 256 fills it exactly. If the open fails the array
    // stays all zeros. A short read leaves the tail zero, and bytes past 1024 are ignored.
    float[] weights = new float[256];

    try {

      byte[] buffer = new byte[1024];
      DataInputStream dataStream = new DataInputStream(assetMgr.open(fileNameHf));
      try {
        dataStream.read(buffer);
      } finally {
        dataStream.close();
      }
      ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN)
          .asFloatBuffer().get(weights);

    } catch (IOException e) {
      e.printStackTrace();
    }

    return weights;

  }


  /** Loading model from asset dir and initialize handle (address) to it. */
  private long loadModel(AssetManager assetMgr, String modelFilename) {

    byte[] rawData;
    // A handle of 0 means no model, and predict refuses to run with it.
    long handle = 0;

    try {
      DataInputStream dataStream = new DataInputStream(assetMgr.open(modelFilename));
      // The whole asset is read in chunks until end of stream, then the stream is closed.
      try {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = dataStream.read(chunk)) != -1) {
          bytes.write(chunk, 0, n);
        }
        rawData = bytes.toByteArray();
      } finally {
        dataStream.close();
      }
    } catch (IOException e) {
      // Only IOException reaches the listener, as error 65. Other exceptions are printed and still
      // return handle 0.
      listener.onError("cGP | modelReadError", 65);
      return handle;
    } catch (Exception e) {
      e.printStackTrace();
      return handle;
    }

    float[] allWeights = Arrays.copyOf(hf1Weights,
                      hf1Weights.length + hf2Weights.length);
    System.arraycopy(hf2Weights, 0, allWeights,
                      hf1Weights.length, hf2Weights.length);

    // Load model in native code
    handle = loadModelHf(rawData,
        allWeights, frameCount);

    // Report failed initialization
    if (handle == 0) {
      // The handle is returned as 0 after this report, so later predict calls fail with -134.
      this.listener.onError("cGP | modelInitError", 73);
    }

    return handle;
  }

  /** Trigger method in case of error condition */
  @Override
  public void onError(String errorMsg, int errorNumber) {
    if (listener != null) {
      listener.onError(errorMsg, errorNumber);
    }
  }

  /** Returns true when a result is waiting */
  protected boolean isResultReady() {
    return resultReady;
  }
  /** Trigger method when thread and process priorities are set */
  @Override
  public void onPriority(String messagePriority, int iter, int priority) {
    if (listener != null) {
      listener.onPriority(messagePriority, iter, priority);
    }
  }

  /** Trigger method when receiving result. Variables switched and result copy to other */
  @Override
  public synchronized void onResult(float[] results) {
    // Results arriving after resetModel and before the next predict are dropped. The copy detaches
    // output from the runner's buffer.
    if(!resetRequested) {
      output = Arrays.copyOf(results, results.length);
      // The flag is set before onReady, so the listener can call takeResult from inside the
      // callback.
      resultReady = true;
      if (listener != null) {
        listener.onReady();
      }
    }
  }

  /** Returns the last result and clears the ready flag */
  protected synchronized float[] takeResult() {
    // Returns output even when no result is ready. Before the first result it is null. The same
    // array is returned on each call until the next result.
    resultReady = false;
    return output;
  }


  /** Destroy model method */
  @Override
  protected void finalize() throws Throwable {
    try {
      // Called even when loading failed, in which case modelHandle is 0.
      destroyModelObj(modelHandle);
    } finally {
      super.finalize();
    }
  }

  /** Ignores pending results and restores the model weights */
  synchronized void resetModel(){
    // The flag is set before the native reset, so a run still in flight has its result discarded.
    resetRequested = true;
    resultReady = false;
    resetModelHf(modelHandle, allWeights);
  }


  /** Start of predictions process */
  void predict(float[] input, ThreadPoolExecutor threadPE) {

    // Clearing the flag re-enables delivery. A run started before a reset that finishes after this
    // point is therefore delivered.
    resetRequested = false;
    // With no model, error -134 is reported and nothing is queued.
    if (modelHandle == 0) {
      listener.onError("cGP | mdlNotInitialized", -134);
      return;
    }

    // The runner keeps a reference to input, so the caller's changes before the run finishes are
    // seen by it.
    threadPE.execute(new AsyncModelRunner(this,
            input, modelHandle, frameCount));
  }

  private volatile boolean resultReady;

  private volatile boolean resetRequested = false;
  /** All weights and biases of model GRUs layers concatenated into one array */
  private final float[] allWeights;

  /** Model weights and biases array for first GRU layer concatenated into one array */
  private final float[] hf1Weights;

  /** Model weights and biases array for second GRU layer concatenated into one array */
  private final float[] hf2Weights;

  /** Model points count */
  private final int frameCount;

  /** Listener object */
  private final PredictListener listener;

  /** Native model handle */
  private final long modelHandle;

  /** Last model output */
  private volatile float[] output;

}
