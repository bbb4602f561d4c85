/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.telnotro.zhibei.app.di.component;

class DaggerClassesTreeContentsFragmentComponent$1 {
}
