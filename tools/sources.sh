#!/usr/bin/env bash
# Links the source files of src/main/java into target/stage/java, the compiled source root,
# leaving out $1: the files left out for good (pom.xml, leftOut: second copies and the R$ id tables)
set -euo pipefail
root=$(pwd)
out=$root/target/stage/java
rm -rf "$out"
mkdir -p "$out"
skip=$(printf '%s\n' ${1:-})
cd src/main/java
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort | while read -r f; do
  for s in $skip; do
    case "$f" in "$s"|"$s"/*) continue 2 ;; esac
  done
  mkdir -p "$out/$(dirname "$f")"
  ln -s "$root/src/main/java/$f" "$out/$f"
done
