package com.beltarix.basic.fitness

/** The distance unit of a distance goal. */
enum class DistanceUnit(val value: Int) {
    KM(0),
    MILE(1);
}
