#!/usr/bin/env python3
"""Links src/main/java less the files named in build/left-out.txt into $TARGET/src-included.

left-out.txt: one entry a line, `path<TAB>reason`; path is relative to src/main/java, a file or a folder ending in /.
Lines starting with # are comments. Run by build/android-build.sh (generate-sources)."""
import os, shutil, sys

base, target = sys.argv[1], sys.argv[2]
src = os.path.join(base, "src/main/java")
out = os.path.join(target, "src-included")
files, folders = set(), []
with open(os.path.join(base, "build/left-out.txt"), encoding="utf-8") as f:
    for line in f:
        path = line.split("\t", 1)[0].strip()
        if not path or path.startswith("#"):
            continue
        (folders.append(path) if path.endswith("/") else files.add(path))
shutil.rmtree(out, ignore_errors=True)
n = 0
for root, _, names in os.walk(src):
    for name in names:
        rel = os.path.relpath(os.path.join(root, name), src)
        if rel in files or any(rel.startswith(d) for d in folders):
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(os.path.join(root, name), dest)
        n += 1
print(f"sources: {n} files in the build, left out: {len(files)} files and {len(folders)} folders (build/left-out.txt)")
