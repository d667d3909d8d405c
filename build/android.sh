#!/usr/bin/env bash
# Android steps of the Maven build (called by exec-maven-plugin; every path comes from the pom).
#
#   android.sh classes AAR_LIST CLASSES_DIR AAR_DIR
#       AAR_LIST is a file written by dependency:build-classpath (includeTypes=aar): the .aar files
#       of the resolved closure, ':'-separated. Each is unpacked into AAR_DIR/<n>/ (classes.jar,
#       libs/, res/, assets/, AndroidManifest.xml, R.txt) and the classes of its classes.jar and
#       libs/*.jar are extracted into CLASSES_DIR (target/classes or target/test-classes), which
#       javac, kotlinc and surefire already have on their class paths.
#
#   android.sh resources MANIFEST APP_RES APP_ASSETS AAR_DIR GEN_DIR OUT_DIR FRAMEWORK_RES EXTRA_PACKAGES
#       Runs Debian's aapt (aapt1, API 29 framework-res) over the app's res/ (first: it wins) and
#       every unpacked AAR's res/ and assets/: OUT_DIR/resources.ap_ (resources.arsc + compiled
#       XML + assets) for Robolectric, OUT_DIR/R.txt, and into GEN_DIR the R.java of the manifest
#       package plus a small R.java for every AAR package and every EXTRA_PACKAGES entry
#       (':'-separated), whose nested classes extend the manifest package's.
set -euo pipefail

need() { command -v "$1" >/dev/null || { echo "android.sh: '$1' not found: apt-get install $2" >&2; exit 1; }; }

# AARs are built for aapt2; make their resources acceptable to aapt1:
#  - <id name="x"/> (aapt2 only)                      -> <item type="id" name="x"/>
#  - <attr name="android:x" format="..."/> in a styleable: aapt1 takes that for a redefinition
#    of the framework attribute ("has already been defined")  -> drop the format
#  - "@id/x" in layouts etc. where x is declared later (aapt1: "No resource found") -> "@+id/x"
aapt1_compat() {
  local f
  for f in "$1"/res/*/*.xml; do
    case "$f" in */res/values*) continue ;; esac
    grep -qs '"@id/' "$f" && sed -i -e 's#"@id/#"@+id/#g' "$f"
  done
  for f in "$1"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done
}

# aapt1 knows no "navigation" resource type: move res/navigation*/x.xml to res/xml*/x.xml and add
# <item type="navigation" name="x">@xml/x</item>, so R.navigation.x and @navigation/x still work
# (NavInflater reads the graph with Resources.getXml, which follows the alias).
navigation_to_xml() {
  local res=$1 d q f n
  for d in "$res"/navigation*; do
    [ -d "$d" ] || continue
    q=${d#"$res"/navigation}
    mkdir -p "$res/xml$q" "$res/values$q"
    {
      echo '<?xml version="1.0" encoding="utf-8"?>'
      echo '<resources>'
      for f in "$d"/*.xml; do
        n=$(basename "$f" .xml)
        mv "$f" "$res/xml$q/$n.xml"
        echo "    <item type=\"navigation\" name=\"$n\">@xml/$n</item>"
      done
      echo '</resources>'
    } > "$res/values$q/navigation-aliases.xml"
    rmdir "$d"
  done
}

classes() {
  local list=$1 classes_dir=$2 aar_dir=$3
  need unzip unzip
  rm -rf "$aar_dir" && mkdir -p "$aar_dir" "$classes_dir"
  [ -s "$list" ] || { echo "android.sh: no AARs in $list"; return 0; }
  local n=0 aar d
  local IFS=':'
  for aar in $(cat "$list"); do
    [ -n "$aar" ] || continue
    n=$((n + 1))
    # NNN-<artifactId>-<version>: unique, in Maven's resolution order
    d="$aar_dir/$(printf '%03d' $n)-$(basename "$aar" .aar)"
    mkdir -p "$d"
    unzip -qq -o "$aar" -x 'jni/*' 'aapt/*' 'aidl/*' 'proguard.txt' 'lint.jar' 'public.txt' 'data-binding*' 'META-INF/*' -d "$d"
    aapt1_compat "$d"
    [ -d "$d/res" ] && navigation_to_xml "$d/res"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*/module-info.class' -d "$classes_dir"
    done
  done
  echo "android.sh: unpacked $n AARs into $classes_dir"
}

resources() {
  local manifest=$1 app_res=$2 app_assets=$3 aar_dir=$4 gen_dir=$5 out_dir=$6 framework=$7 extra=$8
  need aapt aapt
  [ -f "$framework" ] || { echo "android.sh: $framework not found: apt-get install android-framework-res" >&2; exit 1; }
  rm -rf "$gen_dir" && mkdir -p "$gen_dir" "$out_dir"

  local app_pkg
  app_pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)

  local args=(package -f -m --auto-add-overlay --no-version-vectors
              -M "$manifest" -I "$framework" -J "$gen_dir"
              -F "$out_dir/resources.ap_" --output-text-symbols "$out_dir")
  # the app's res/ first: the first -S wins over the later ones (overlays)
  if compgen -G "$app_res/navigation*" >/dev/null; then
    rm -rf "$out_dir/res" && cp -r "$app_res" "$out_dir/res" && navigation_to_xml "$out_dir/res"
    app_res="$out_dir/res"
  fi
  [ -d "$app_res" ] && args+=(-S "$app_res")
  [ -d "$app_assets" ] && args+=(-A "$app_assets")

  local pkgs=() m d p nres=0
  [ -n "$extra" ] && IFS=':' read -r -a pkgs <<< "$extra"
  if [ -d "$aar_dir" ]; then
    while IFS= read -r m; do
      d=$(dirname "$m")
      p=$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)
      [ -n "$p" ] && pkgs+=("$p")
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); nres=$((nres + 1)); fi
      if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then args+=(-A "$d/assets"); fi
    done < <(find "$aar_dir" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | LC_ALL=C sort)
  fi
  local extra_pkgs
  extra_pkgs=$(printf '%s\n' "${pkgs[@]}" | grep -v -x -F "$app_pkg" | LC_ALL=C sort -u)

  echo "android.sh: aapt for $app_pkg + $(grep -c . <<< "$extra_pkgs") more R packages, $nres AAR res dirs"
  aapt "${args[@]}"

  # aapt --extra-packages would copy the whole R.java (MBs) into every package. Instead the
  # app's R keeps all ids, its nested classes made non-final, and every other package gets a
  # small R whose nested classes extend the app's: javac, kotlinc and the JVM's field lookup
  # (getstatic androidx/appcompat/R$id.x) all find the inherited static fields.
  local app_r="$gen_dir/${app_pkg//.//}/R.java"
  sed -i -e 's/^    public static final class /    public static class /' "$app_r"
  local kinds
  kinds=$(sed -n -E 's/^    public static class ([A-Za-z0-9_]+) \{.*/\1/p' "$app_r")
  local pkg file k
  for pkg in $extra_pkgs; do
    file="$gen_dir/${pkg//.//}/R.java"
    mkdir -p "$(dirname "$file")"
    {
      echo "/* Generated by build/android.sh: the resources of $pkg, with the ids of $app_pkg.R */"
      echo "package $pkg;"
      echo
      echo "public final class R {"
      echo "    private R() {}"
      for k in $kinds; do
        echo "    public static final class $k extends $app_pkg.R.$k { private $k() {} }"
      done
      echo "}"
    } > "$file"
  done
}

# android.sh sources SRC_DIR OUT_DIR "FOLDER..." : links the named folders of SRC_DIR into OUT_DIR
# (a folder with everything under it; a folder ending in /* with its own files alone; a path
# starting with ! is left out again).
sources() {
  local src=$1 out=$2 f rel depth
  shift 2
  rm -rf "$out" && mkdir -p "$out"
  for d in $*; do
    case "$d" in !*) continue ;; esac
    depth=()
    case "$d" in */\*) d=${d%/\*}; depth=(-maxdepth 1) ;; esac
    [ -d "$src/$d" ] || { echo "android.sh: no folder $src/$d" >&2; exit 1; }
    while IFS= read -r f; do
      rel=${f#"$src"/}
      mkdir -p "$out/$(dirname "$rel")"
      ln -sf "$f" "$out/$rel"
    done < <(find "$src/$d" "${depth[@]}" -type f \( -name '*.kt' -o -name '*.java' \))
  done
  for d in $*; do
    case "$d" in !*) rm -f "$out/${d#!}" ;; esac
  done
  echo "android.sh: $(find "$out" -type l | wc -l) source files from $src"
}

cmd=$1; shift
case "$cmd" in
  classes) classes "$@" ;;
  resources) resources "$@" ;;
  sources) sources "$@" ;;
  *) echo "usage: android.sh classes|resources ..." >&2; exit 2 ;;
esac
