/*
 * Draws a three-dot loading indicator whose dots pulse in turn, all driven by one shared infinite
 * transition. Each dot gets its own alpha animation, offset by 500 ms times its index. The row
 * reads these animated values as it draws, so the dots update frame by frame.
 */
package com.valsanor.philo.ui.composable.animation

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valsanor.philo.R

@Composable
fun DotsLoadingAnimation() {
  val infiniteTransition = rememberInfiniteTransition(label = "loading")
  val minAlpha = 0.1f
  val dotsCount = 3
  // Dot 0 starts at 0 ms, dot 1 at 500 ms and dot 2 at 1000 ms, so the brightness moves left to
  // right.
  val alphas = List(dotsCount) { index ->
    animateAlphaWithDelay(
      transition = infiniteTransition,
      minAlpha = minAlpha,
      duration = 1500,
      delayUnit = 500,
      delay = 500 * index
    )
  }

  Row(
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    for (i in 0 until dotsCount) {
      Dot(alpha = alphas[i].value)
      // A 2.dp gap follows every dot, including the last one.
      Spacer(modifier = Modifier.width(2.dp))
    }
  }
}

@Composable
private fun Dot(alpha: Float) {
  Spacer(
    modifier = Modifier
      .size(4.dp)
      .alpha(alpha = alpha)
      .background(color = colorResource(id = R.color.philo_pearl_white), shape = CircleShape)
  )
}

// Each dot stays dim until its delay, brightens over one delay unit, then fades back.
@Composable
private fun animateAlphaWithDelay(
  transition: InfiniteTransition,
  minAlpha: Float,
  duration: Int,
  delayUnit: Int,
  delay: Int = 1000
) = transition.animateFloat(
  initialValue = minAlpha,
  targetValue = minAlpha,
  animationSpec = infiniteRepeatable(
    animation = keyframes {
      // Start and target are both minAlpha, so the keyframes alone shape the pulse. For dot 0,
      // alpha is 0.1 at 0 ms, rises linearly to 1 at 500 ms, falls back to 0.1 at 1500 ms, then
      // repeats.
      durationMillis = duration
      minAlpha at delay using LinearEasing
      1f at delay + delayUnit using LinearEasing
      minAlpha at delay + duration
    },
  ),
  label = "dots"
)
