/*
 * Six coverage grades, running from Step1 for full progress to Step6 for none or out-of-range
 * progress.
 */
package com.pg.oralb.oralbapp.application.livebrushing

enum class CoverageLevel {
    Step1,
    Step2,
    Step3,
    Step4,
    Step5,
    Step6,
}
