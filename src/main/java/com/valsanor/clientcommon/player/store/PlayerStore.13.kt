package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import java.util.Arrays
import java.util.UUID
import philo.player.events.PlayerEvent
import philo.player.overlay.state.ThumbnailState.ThumbnailImage

interface PlayerStore : Store<Intent, State, PlayerEvent> {

  public enum class SeekCommitReason {
    AD_BREAK_COMPLETED,
    JUMP_FORWARD,
    JUMP_BACKWARD,
    JUMP_TO_NEXT_CLICKED,
    START_OVER_CLICKED,
    SYSTEM,
    SYSTEM_BEHIND_BACK_BUFFER,
    SEEK_BAR_CLICKED,
    SEEK_BAR_RELEASED,
    SEEK_TO_POSITION,
    THUMBNAIL_HERO_CLICKED,
    ACCESSIBILITY_COMMIT,
    PLAY_PAUSE,
    PLAY,
    KEY_DPAD_CENTER,
    KEY_ENTER,
    KEY_FF_LONG_PRESS,
    KEY_RW_LONG_PRESS,
    SEEK_FROM_SENDER,
    SYSTEM_SKIP_AD_ON_START,
    UNDEFINED
  }

  public sealed class SeekData {
    public abstract val thumbnailImages: Array<ThumbnailImage>
    public abstract val uuid: UUID
    public abstract val thumbnailIdToSeekStep: LinkedHashMap<String, SeekStep>
    public abstract val seekSteps: Array<SeekStep>
    public abstract val currentSeekStep: SeekStep

    /**
     * The generated copy() reuses the same array and map instances, so changes to them show up in
     * both objects.
     */
    public data class NotSeeking(
      override val thumbnailImages: Array<ThumbnailImage>,
      override val uuid: UUID,
      override val thumbnailIdToSeekStep: LinkedHashMap<String, SeekStep>,
      override val seekSteps: Array<SeekStep>,
      override val currentSeekStep: SeekStep,
    ) : SeekData() {
      // Arrays are compared by content rather than by reference.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a NotSeeking and an ActivelySeeking with identical shared
        // fields are never equal.
        if (other == null || javaClass != other.javaClass) return false
        other as NotSeeking
        if (!Arrays.equals(thumbnailImages, other.thumbnailImages)) return false
        if (uuid != other.uuid) return false
        // Map equality compares entries only, so two maps with the same entries in a different
        // insertion order are equal.
        if (thumbnailIdToSeekStep != other.thumbnailIdToSeekStep) return false
        if (!Arrays.equals(seekSteps, other.seekSteps)) return false
        if (currentSeekStep != other.currentSeekStep) return false
        return true
      }

      /**
       * Combines the same five fields that equals compares, each folded in with the usual 31
       * multiplier.
       */
      override fun hashCode(): Int {
        var result = Arrays.hashCode(thumbnailImages)
        result = result * 31 + uuid.hashCode()
        result = result * 31 + thumbnailIdToSeekStep.hashCode()
        result = result * 31 + Arrays.hashCode(seekSteps)
        result = result * 31 + currentSeekStep.hashCode()
        return result
      }
    }

    public data class ActivelySeeking(
      override val thumbnailImages: Array<ThumbnailImage>,
      override val uuid: UUID,
      override val thumbnailIdToSeekStep: LinkedHashMap<String, SeekStep>,
      override val seekSteps: Array<SeekStep>,
      override val currentSeekStep: SeekStep,
      val autoStepState: AutoStepState?,
      val seekInitiateReason: SeekInitiateReason,
      val stepsTakenForward: Int = 0,
      val stepsTakenBackward: Int = 0,
      val didStepForward: Boolean = false,
      val didStepBackward: Boolean = false
    ) : SeekData() {
      // Equality ignores uuid, seekInitiateReason and the step counters/flags;
      // arrays are compared by content.
      override fun equals(other: Any?): Boolean {
        // A copy that only changes stepsTakenForward, didStepBackward, uuid or seekInitiateReason
        // compares equal to the original.
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ActivelySeeking
        if (!Arrays.equals(thumbnailImages, other.thumbnailImages)) return false
        if (thumbnailIdToSeekStep != other.thumbnailIdToSeekStep) return false
        if (!Arrays.equals(seekSteps, other.seekSteps)) return false
        if (currentSeekStep != other.currentSeekStep) return false
        if (autoStepState != other.autoStepState) return false
        return true
      }

      /**
       * Hashes only the fields that equals compares, so equal objects always hash alike. Adding
       * uuid or the step counters here without adding them to equals would break that rule.
       */
      override fun hashCode(): Int {
        var result = Arrays.hashCode(thumbnailImages)
        result = result * 31 + thumbnailIdToSeekStep.hashCode()
        result = result * 31 + Arrays.hashCode(seekSteps)
        result = result * 31 + currentSeekStep.hashCode()
        // A null autoStepState contributes 0.
        result = result * 31 + (autoStepState?.hashCode() ?: 0)
        return result
      }
    }

    public data class AutoStepState(
      val stepSpeed: StepSpeed,
      val forward: Boolean
    )
  }
}
