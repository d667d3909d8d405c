package com.pelvivio.link.challenge.repo.domain

/**
 * The status of the customer's challenge record, as the server numbers it.
 */
enum class ChallengeStatus(val value: Int) {
    UNREAD(0),
    READ(1),
    NOT_INTERESTED(2),
    ACCEPTED(3),
    ONGOING(4),
    COMPLETED(5),
    INCOMPLETE(6);
}

enum class GoalType(val value: Int) {
    STEP(0),
    CALORIE(1),
    DISTANCE(2),
    STAIR(3),
    ATTENDANCE_CHECK_IN_BY_DAY(4),
    ATTENDANCE_CHECK_IN_BY_INSTANT(5);
}
