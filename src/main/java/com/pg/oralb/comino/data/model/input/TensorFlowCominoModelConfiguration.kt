/*
 * Describes a TensorFlow Lite model as an identifier, the path of a JSON initial-state file and
 * the path of a .tflite model, with the fixed choices listed as companion constants. The constants
 * come in plain and quantized forms. A quantized entry reuses the id and the JSON file of its
 * plain counterpart, and only its model file name differs, having a comino_model_ prefix and a
 * _quantized_optimize_default suffix. As with the native configurations, the paths are relative
 * strings that nothing here reads or checks.
 */
package com.pg.oralb.comino.data.model.input

/**
 * Equality covers all three fields. A plain entry and its quantized counterpart share an id and an
 * initial-state path, yet they still compare unequal because their tensorFlowModelFilePath values
 * differ. To tell them apart, use the model path rather than the id.
 */
data class TensorFlowCominoModelConfiguration(
  val id: String,
  val initialStateFilePath: String,
  val tensorFlowModelFilePath: String
) {
  /**
   * Mirrors the data-class default format, listing id, initialStateFilePath and
   * tensorFlowModelFilePath in that order. Since it is hand-written, any change to the constructor
   * properties has to be copied here as well.
   */
  override fun toString(): String = "TensorFlowCominoModelConfiguration(id=$id, initialStateFilePath=$initialStateFilePath, tensorFlowModelFilePath=$tensorFlowModelFilePath)"

  /**
   * Initial-state JSON files sit directly under tensorflowmodels/ and model files under
   * tensorflowmodels/models/. Ids here are bare stamps, unlike the upper-case labels of the native
   * configurations, so the ids of the two classes cannot be matched directly.
   * tensorFlowModel102833 has no quantized counterpart.
   */
  companion object {
    /**
     * TensorFlow model: 20200224-153124
     */
    val tensorFlowModel153124 = TensorFlowCominoModelConfiguration(
      id = "20200224-153124",
      initialStateFilePath = "tensorflowmodels/20200224-153124.json",
      tensorFlowModelFilePath = "tensorflowmodels/models/20200224-153124.tflite"
    )

    /**
     * TensorFlow model: 20200225-182337
     */
    val tensorFlowModel182337 = TensorFlowCominoModelConfiguration(
      id = "20200225-182337",
      initialStateFilePath = "tensorflowmodels/20200225-182337.json",
      tensorFlowModelFilePath = "tensorflowmodels/models/20200225-182337.tflite"
    )

    /**
     * TensorFlow model: 20200227-073830
     */
    val tensorFlowModel073830 = TensorFlowCominoModelConfiguration(
      id = "20200227-073830",
      initialStateFilePath = "tensorflowmodels/20200227-073830.json",
      tensorFlowModelFilePath = "tensorflowmodels/models/20200227-073830.tflite"
    )

    /**
     * TensorFlow model: 20210420-102833
     */
    val tensorFlowModel102833 = TensorFlowCominoModelConfiguration(
      id = "20210420-102833",
      initialStateFilePath = "tensorflowmodels/20210420-102833.json",
      tensorFlowModelFilePath = "tensorflowmodels/models/20210420-102833.tflite"
    )

    /**
     * TensorFlow model: 20200224-232918
     */
    val tensorFlowModel232918 = TensorFlowCominoModelConfiguration(
      id = "20200224-232918",
      initialStateFilePath = "tensorflowmodels/20200224-232918.json",
      tensorFlowModelFilePath = "tensorflowmodels/models/20200224-232918.tflite"
    )

    /**
     * Quantized TensorFlow model: 20200224-153124
     */
    val quantizedTensorFlowModel153124 = TensorFlowCominoModelConfiguration(
      id = "20200224-153124",
      initialStateFilePath = "tensorflowmodels/20200224-153124.json",
      tensorFlowModelFilePath = "tensorflowmodels/models/comino_model_20200224-153124_quantized_optimize_default.tflite"
    )

    /**
     * Quantized TensorFlow model: 20200225-182337
     */
    val quantizedTensorFlowModel182337 = TensorFlowCominoModelConfiguration(
      id = "20200225-182337",
      initialStateFilePath = "tensorflowmodels/20200225-182337.json",
      tensorFlowModelFilePath = "tensorflowmodels/models/comino_model_20200225-182337_quantized_optimize_default.tflite"
    )

    /**
     * Quantized TensorFlow model: 20200227-073830
     */
    val quantizedTensorFlowModel073830 = TensorFlowCominoModelConfiguration(
      id = "20200227-073830",
      initialStateFilePath = "tensorflowmodels/20200227-073830.json",
      tensorFlowModelFilePath = "tensorflowmodels/models/comino_model_20200227-073830_quantized_optimize_default.tflite"
    )

    /**
     * Quantized TensorFlow model: 20200224-232918
     */
    val quantizedTensorFlowModel232918 = TensorFlowCominoModelConfiguration(
      id = "20200224-232918",
      initialStateFilePath = "tensorflowmodels/20200224-232918.json",
      tensorFlowModelFilePath = "tensorflowmodels/models/comino_model_20200224-232918_quantized_optimize_default.tflite"
    )
  }
}
