#!/bin/sh
# Turns the project's AAR dependencies into something javac, aapt and Robolectric can use.
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project directory; arguments:
#   $1 JDK home (${java.home})
#   $2 file listing the compile-scope AARs  } both written by dependency:build-classpath,
#   $3 file listing the test-only AARs      } ':'-separated, in Maven's resolution order
# Produces: target/classes/** (library classes), target/test-classes/** (test-only AAR classes),
#           target/generated-sources/r/**/R.java (app + library packages, one id space),
#           target/app.ap_ (compiled resources + binary manifest, for Robolectric).
set -eu
JAR="$1/bin/jar"
T="$PWD/target"
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FW" ]; then
  echo "aar.sh: needs aapt and $FW: apt-get install -y aapt android-framework-res" >&2; exit 1
fi

# Up to date?  Same AAR lists as last time and no app resource / manifest / script change since.
if [ -f "$T/app.ap_" ] && cat "$2" "$3" | cmp -s - "$T/aar/inputs" &&
   [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml aar.sh -newer "$T/app.ap_" 2>/dev/null)" ]; then
  exit 0
fi

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

unzip_to() { # extract zip $1 into directory $2
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$JAR" xf "$1"); fi
}
classes_to() { # extract an unpacked AAR's classes.jar and libs/*.jar into directory $2
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip_to "$j" "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

RES=""; ASSETS=""; PKGS=""; i=0
if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
for aar in $(tr ':' ' ' < "$2"); do
  i=$((i + 1)); d="$T/aar/$i-$(basename "$aar" .aar)"
  unzip_to "$aar" "$d"
  classes_to "$d" "$T/classes"
  has_res=$(ls -A "$d/res" 2>/dev/null || true)
  if [ -n "$has_res" ]; then RES="$RES -S $d/res"; fi
  if [ -n "$(ls -A "$d/assets" 2>/dev/null || true)" ]; then ASSETS="$ASSETS -A $d/assets"; fi
  if [ -n "$has_res" ] || [ -s "$d/R.txt" ]; then   # the library (or its code) has resources: give it an R
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    case ":$PKGS:" in *":$pkg:"*) ;; *) PKGS="$PKGS:$pkg" ;; esac
  fi
done
for aar in $(tr ':' ' ' < "$3"); do
  i=$((i + 1)); d="$T/aar/$i-$(basename "$aar" .aar)"
  unzip_to "$aar" "$d"
  classes_to "$d" "$T/test-classes"
done

# App resources first (they win), then the libraries' in Maven order; R.java for the app package
# and every library package (--extra-packages), all with the same ids.
EXTRA=""
if [ -n "$PKGS" ]; then EXTRA="--extra-packages ${PKGS#:}"; fi
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I "$FW" \
  -J "$T/generated-sources/r" $EXTRA \
  -F "$T/app.ap_"
cat "$2" "$3" > "$T/aar/inputs"
