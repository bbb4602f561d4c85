/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.telnotro.zhibei.app.di.component;

class DaggerMyComponent$1 {
}
