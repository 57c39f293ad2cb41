// A bar a row for the report pages beside it: the label, its share (per cent) as the bar, the value.
function bar(label, share, value) {
    var row = document.createElement("div");
    row.className = "row";
    var name = document.createElement("span");
    name.className = "label";
    name.textContent = label;
    var track = document.createElement("div");
    track.className = "track";
    var fill = document.createElement("div");
    fill.className = "bar";
    fill.style.width = Math.max(0, Math.min(100, Number(share) || 0)) + "%";
    track.appendChild(fill);
    var text = document.createElement("span");
    text.className = "value";
    text.textContent = value;
    row.appendChild(name);
    row.appendChild(track);
    row.appendChild(text);
    document.getElementById("chart").appendChild(row);
}
