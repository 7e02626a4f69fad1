/*
 * Shows a developer screen listing every Firebase Remote Config value and four feature flags. A
 * snapshot of the remote config map is held in remembered Compose state and rendered as one text
 * block through prettyPrint. The flag rows read FeatureFlagsAndValues directly. The button resets
 * remote config and stores a fresh read of the map into that state, which redraws the text block.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues

import org.json.JSONObject

/**
 * Lays out one label/value pair with 10 dp between them, the label small and the value bold.
 */
@Composable
internal fun FeatureFlagRow(label: String = "test", value: String = "test") {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, style = TextStyle(fontSize = 8.sp))
        Text(value, style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold))
    }
}

@Suppress("LongMethod", "MagicNumber")
@Composable
fun FirebaseRemoteConfigView(
    featureFlagsAndValues: FeatureFlagsAndValues,
    firebaseRemoteConfig: FirebaseRemoteConfig
) {
    // Keeps one snapshot of the map across recompositions. Only the button below replaces it, so
    // changes made elsewhere stay hidden until it is pressed.
    var config by remember { mutableStateOf(firebaseRemoteConfig.all) }
    LazyColumn(modifier = Modifier
        .padding(horizontal = 20.dp)
        .fillMaxWidth()
        .fillMaxHeight()) {
        // With an empty map, prettyPrint returns an empty string and only the prefix is shown.
        item {
            Text("Firebase remote config values: ${config.prettyPrint()}")
            Spacer(Modifier.padding(10.dp))
        }

        // Each flag is read when its item composes, and toString shows a Boolean as "true" or
        // "false".
        item {
            FeatureFlagRow(
                "Profiling consent enabled",
                featureFlagsAndValues.isProfilingConsentEnabled().toString()
            )
            Spacer(Modifier.padding(10.dp))
        }
        item {
            FeatureFlagRow(
                "DTC link available",
                featureFlagsAndValues.isDTCLinkAvailable().toString()
            )
            Spacer(Modifier.padding(10.dp))
        }
        item {
            FeatureFlagRow(
                "30 Day challenge enabled",
                featureFlagsAndValues.is30DayChallengeEnabled().toString()
            )
            Spacer(Modifier.padding(10.dp))
        }
        item {
            FeatureFlagRow(
                "30 Day challenge enrollment open",
                featureFlagsAndValues.is30DayChallengeEnrollmentOpen().toString()
            )
            Spacer(Modifier.padding(10.dp))
        }

        item {
            // Assigning config is what makes the first item recompose with the new read.
            Button(onClick = {
                firebaseRemoteConfig.reset()
                config = firebaseRemoteConfig.all
            }) {
                Text("Refresh Firebase net config")
            }
            Spacer(Modifier.padding(10.dp))
        }
    }
}

/**
 * Builds "key: value" per entry, separated by a blank line, so {a=1, b=2} becomes "a: 1\n\nb: 2".
 */
fun Map<String, FirebaseRemoteConfigValue>.prettyPrint(): String {
    return this.map { entry ->
        // Indent values that parse as JSON; anything else is shown as-is
        val value = try {
            // toString(2) reprints an object with two-space indentation. Values such as "true" or
            // a JSON array are not objects, so the constructor throws and the raw string is kept.
            JSONObject(entry.value.asString()).toString(2)
        } catch (_: Exception) {
            entry.value.asString()
        }
        "${entry.key}: $value"
    }.joinToString("\n\n")
}
