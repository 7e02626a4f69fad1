/*
 * Pairs one survey parameter with a possibly null value and turns it into the label and value
 * strings that SurveyData query maps are built from.
 */
package com.pg.oralb.oralbapp.network.logging

/**
 * Represents a survey data point, encapsulating a parameter and its value with a method to convert it into a label-value pair.
 *
 * @param T The type of the parameter's value.
 * @property parameter The associated [SurveyParameters] definition for the data point.
 * @property parameterValue The actual value of the data point, nullable.
 * @property valueConversion A lambda function to convert the [parameterValue] to a String representation.
 */
data class SurveyDataPoints<T>(
    val parameter: SurveyParameters,
    val parameterValue: T?,
    private val valueConversion: (T?) -> String = { it.toString() },
) {
    /**
     * Converts the data point into a pair containing the parameter's label and its stringified value.
     *
     * @return A pair where the first element is the parameter's label and the second is the result
     * of applying [valueConversion] to [parameterValue].
     */
    fun toPair(): Pair<String, String> {
        // With the default conversion, a null value becomes the text "null", so the parameter is
        // still sent. The data class equality also compares valueConversion, and lambdas compare
        // by identity.
        return parameter.label to valueConversion.invoke(parameterValue)
    }
}
