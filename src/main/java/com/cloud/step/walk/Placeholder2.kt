/*
 * Declares an empty class with no members, constructors or behavior.
 */
package com.cloud.step.walk

class Placeholder
