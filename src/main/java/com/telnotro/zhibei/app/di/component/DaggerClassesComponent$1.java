/*
 * Declares an empty package-private class with no declared fields, constructors or methods.
 */
package com.telnotro.zhibei.app.di.component;

class DaggerClassesComponent$1 {
}
